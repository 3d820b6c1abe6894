package collections;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import tuples.Pair2;

/** Maps built from key/value pairs, in the pairs' order. */
public final class MapUtils {
    public static HashMap hashMapOf(Pair2... pairs) {
        HashMap map = new HashMap();
        for (Pair2 p : pairs) map.put(p.first, p.second);
        return map;
    }

    public static Map mapOf(Pair2... pairs) {
        Map map = new LinkedHashMap();
        for (Pair2 p : pairs) map.put(p.first, p.second);
        return map;
    }
}
