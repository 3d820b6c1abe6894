package collections;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Invented name, imported from several packages, for kotlin.collections' list functions; each
 * member hands on.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static ArrayList zip(Iterable first, Iterable second) {
        return (ArrayList) CollectionsKt.zip(first, second);
    }
}
