package lg;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Invented name for kotlin.collections.CollectionsKt (MutableCollections): each member hands straight on to the library. */
public final class t_2 {
    private t_2() {
    }

    /** CollectionsKt.addAll: the elements added to the destination (its callers pass elements first). */
    public static boolean m1(Iterable elements, java.util.Collection destination) {
        return kotlin.collections.CollectionsKt.addAll(destination, elements);
    }

    public static boolean q1(List list, Function1 predicate) {
        return kotlin.collections.CollectionsKt.removeAll(list, predicate);
    }

    public static Object r1(List list) {
        return kotlin.collections.CollectionsKt.removeLast(list);
    }
}
