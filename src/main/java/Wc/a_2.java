package Wc;

/** Invented name for kotlin.collections.SlidingWindowKt: each member hands straight on to the library. */
public final class a_2 {
    private a_2() {
    }

    /** The size check of chunked(size): checkWindowSizeStep(size, size). */
    public static void s(int size) {
        kotlin.collections.SlidingWindowKt.checkWindowSizeStep(size, size);
    }
}
