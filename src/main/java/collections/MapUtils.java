package collections;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import tuples.Pair2;

/**
 * Invented name, imported from several packages, for kotlin.collections' map builders; each member
 * hands on. The Pair2 forms build maps from the tree's tuples.Pair2, in the pairs' order.
 */
public final class MapUtils {
    private MapUtils() {
    }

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

    public static HashMap hashMapOf(Pair... pairs) {
        return MapsKt.hashMapOf(pairs);
    }

    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static Map mapFrom(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static Map toMap(Pair[] pairs) {
        return MapsKt.toMap(pairs);
    }

    public static Object getValue(Map map, Object key) {
        return MapsKt.getValue(map, key);
    }

    /** Kotlin's Map.plus, whose answer is a LinkedHashMap (EffectCatalog keeps it as one). */
    public static java.util.LinkedHashMap plus(Map map, Map other) {
        return (java.util.LinkedHashMap) MapsKt.plus(map, other);
    }

    /** Kotlin's toMutableMap: a LinkedHashMap copy that keeps the order. */
    public static LinkedHashMap toLinkedMap(Map map) {
        return new LinkedHashMap(map);
    }

    public static void fillMap(Pair[] pairs, Map map) {
        MapsKt.putAll(map, pairs);
    }

    public static void fillMap(Iterable pairs, Map map) {
        MapsKt.putAll(map, pairs);
    }
}
