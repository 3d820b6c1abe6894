package app.config2;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Field initializers run in declaration order, so all four fields hold the same
 * MapsKt.emptyMap() reference.
 */
public final class SharedMaps {
    public final Map primaryMap = MapsKt.emptyMap();
    public final Map secondaryMap = this.primaryMap;
    public final Map tertiaryMap = this.secondaryMap;
    public final Map quaternaryMap = this.tertiaryMap;

    public SharedMaps() {
    }
}
