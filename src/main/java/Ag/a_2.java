package Ag;

import java.util.HashMap;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** The first commit's name for Kotlin's map builders (kotlin.collections.MapsKt). */
public final class a_2 {
    /** hashMapOf(pairs). */
    public static HashMap b1(Pair... pairs) {
        return MapsKt.hashMapOf(pairs);
    }

    /** mapOf(pairs). */
    public static java.util.Map c1(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** getValue(map, key): the key's value, NoSuchElementException when the map has none. */
    /** MapsKt.plus(map, map). */
    public static java.util.Map d1(java.util.Map first, java.util.Map second) {
        return kotlin.collections.MapsKt.plus(first, second);
    }

    public static Object a1(java.util.Map map, Object key) {
        return MapsKt.getValue(map, key);
    }

    /** MapsKt.toMap(pairs). */
    public static <K, V> java.util.Map<K, V> g1(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }
}
