package lg;

import java.util.Map;

/** Invented name for kotlin.collections.EmptyMap: x is its instance (MapsKt.emptyMap()). */
public final class x_2 {
    private x_2() {
    }

    public static final Map x = kotlin.collections.MapsKt.emptyMap();
}
