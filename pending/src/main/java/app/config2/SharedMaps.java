package app.config2;

import java.util.Map;

import collections.EmptyMapHolder;

/**
 * Field initializers run in declaration order, so all four fields hold the same
 * EmptyMapHolder.INSTANCE reference.
 */
public final class SharedMaps {
    public final Map primaryMap = EmptyMapHolder.INSTANCE;
    public final Map secondaryMap = this.primaryMap;
    public final Map tertiaryMap = this.secondaryMap;
    public final Map quaternaryMap = this.tertiaryMap;

    public SharedMaps() {
    }
}
