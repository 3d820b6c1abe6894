package app.collections;

import java.util.HashMap;

import app.tuple.Pair2;

/** Invented name for kotlin.collections.MapsKt: hashMapOf(pairs). */
public final class MapUtils {
    private MapUtils() {
    }

    public static HashMap hashMapOf(Pair2... pairs) {
        HashMap map = new HashMap(kotlin.collections.MapsKt.mapCapacity(pairs.length));
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
