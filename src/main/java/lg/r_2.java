package lg;

/** Invented name for kotlin.collections.CollectionsKt: each member hands straight on to the library. */
public final class r_2 {
    private r_2() {
    }

    public static int g1(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** CollectionsKt.flatten(iterable of iterables). */
    public static <T> java.util.List<T> h1(Iterable<? extends Iterable<? extends T>> iterable) {
        return (java.util.List<T>) kotlin.collections.CollectionsKt.flatten(iterable);
    }
}
