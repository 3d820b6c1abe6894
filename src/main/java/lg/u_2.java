package lg;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Invented name for kotlin.collections.CollectionsKt: each member hands straight on to the library (T1 plus(collection, element), i2 toList, j2 toMutableList). */
public final class u_2 {
    private u_2() {
    }

    public static <T> List<T> T1(T element, Collection<? extends T> collection) {
        return kotlin.collections.CollectionsKt.plus(collection, element);
    }

    public static <T> List<T> i2(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static <T> ArrayList<T> j2(Collection<? extends T> collection) {
        return (ArrayList<T>) kotlin.collections.CollectionsKt.toMutableList(collection);
    }
}
