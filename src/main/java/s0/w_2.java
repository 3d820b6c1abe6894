package s0;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Invented name for ui-graphics' Color.Companion colours that the callers read: b Black, d Gray,
 * e LightGray, f White, i Blue, j Yellow, k Cyan (the library's values, as packed colour longs); b(color, alpha) is
 * Color.copy(alpha = …) (its JVM name carries the value-class suffix, so the call goes through reflection).
 */
public final class w_2 {
    public static final long b = ColorKt.Color(0xFF000000L);
    public static final long d = ColorKt.Color(0xFF888888L);
    public static final long e = ColorKt.Color(0xFFCCCCCCL);
    public static final long f = ColorKt.Color(0xFFFFFFFFL);
    public static final long i = ColorKt.Color(0xFF0000FFL);
    public static final long j = ColorKt.Color(0xFFFFFF00L);
    public static final long k = ColorKt.Color(0xFF00FFFFL);

    /** A boxed colour (written from EventDispatcher kind 1, which reads a ripple's colour state as one). */
    public final long a;

    public w_2(long color) {
        this.a = color;
    }

    private w_2() {
        this.a = 0L;
    }

    public static long b(long color, float alpha) {
        try {
            return (long) androidx.compose.ui.graphics.Color.class.getMethod("copy-wmQWz5c$default", long.class, float.class,
                    float.class, float.class, float.class, int.class, Object.class).invoke(null, color, alpha, 0F, 0F, 0F, 14, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
