package lg;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Invented name for kotlin.collections.CollectionsKt: each member hands straight on to the library (T1 plus(collection, element), S1 plus(collection, elements), b2 sortedWith, i2 toList, j2 toMutableList). */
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

    public static <T> ArrayList<T> S1(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return (ArrayList<T>) kotlin.collections.CollectionsKt.plus(collection, elements);
    }

    public static <T> List<T> b2(Iterable<? extends T> iterable, java.util.Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> e2(Iterable<? extends T> iterable, int n) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }

    public static <T> T A1(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** filterIsInstance(klass) into a new ArrayList. */
    public static <R> ArrayList<R> y1(Iterable<?> iterable, Class<R> klass) {
        return kotlin.collections.CollectionsKt.filterIsInstanceTo(iterable, new ArrayList<R>(), klass);
    }
}
