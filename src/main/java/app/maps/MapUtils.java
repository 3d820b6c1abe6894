package app.maps;

import app.pairs.Pair2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/** Map helpers that TextColor uses: a map from pairs, kept in their order, and a lookup that must hit. */
public final class MapUtils {
    private MapUtils() {
    }

    public static Map mapOf(Pair2[] pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static Object getValue(Map map, Object key) {
        if (!map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return map.get(key);
    }
}
