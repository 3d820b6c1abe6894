package androidx.compose.ui.graphics;

/** Invented name for ui-graphics' ColorKt: each member hands straight on to the library. */
public final class a_2 {
    private a_2() {
    }

    /** Color(argb) */
    public static long e(long argb) {
        return ColorKt.Color(argb);
    }

    /** Color(argb) */
    public static long e(int argb) {
        return ColorKt.Color(argb);
    }

    /** Color(argb) */
    public static long c(int argb) {
        return ColorKt.Color(argb);
    }
}
