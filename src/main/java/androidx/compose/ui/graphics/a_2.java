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

    /** ColorFilter.tint(color, blendMode) */
    public static androidx.compose.ui.graphics.ColorFilter tint(long color, int blendMode) {
        try {
            return (androidx.compose.ui.graphics.ColorFilter) androidx.compose.ui.graphics.ColorFilter.Companion.getClass()
                    .getMethod("tint-xETnrds", long.class, int.class)
                    .invoke(androidx.compose.ui.graphics.ColorFilter.Companion, color, blendMode);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Color.compositeOver(background) */
    public static long n(long color, long background) {
        try {
            return (long) ColorKt.class.getMethod("compositeOver--OWjLjI", long.class, long.class).invoke(null, color, background);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** toAndroidRect: the area with its edges truncated to whole pixels (BoundActionFunction kind 2). */
    public static android.graphics.Rect x(geometry.ComposeRect rect) {
        return new android.graphics.Rect((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
    }

    /** RectF.toComposeRect (MultiCaseLambda case 16). */
    public static androidx.compose.ui.geometry.Rect B(android.graphics.RectF rect) {
        return androidx.compose.ui.graphics.RectHelper_androidKt.toComposeRect(rect);
    }

    /** Path(): a new empty path (the CommonUtils outline hit test's scratch path, app.graphics2's). */
    public static app.graphics2.Path i() {
        return new app.graphics2.PathImpl();
    }
}
