package s0;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Invented name for ui-graphics' Color.Companion colours that the callers read: b Black, d Gray,
 * e LightGray, f White, i Blue, j Yellow (the library's values, as packed colour longs).
 */
public final class w_2 {
    public static final long b = ColorKt.Color(0xFF000000L);
    public static final long d = ColorKt.Color(0xFF888888L);
    public static final long e = ColorKt.Color(0xFFCCCCCCL);
    public static final long f = ColorKt.Color(0xFFFFFFFFL);
    public static final long i = ColorKt.Color(0xFF0000FFL);
    public static final long j = ColorKt.Color(0xFFFFFF00L);

    private w_2() {
    }
}
