/*
 * Lets Java call Kotlin's mapOf with a pair array; the map comes from MapsKt unchanged.
 */
package app.collections;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** kotlin's mapOf(vararg pairs), handed on. */
public final class MapBuilders {
    private MapBuilders() {}

    public static Map mapOf(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
