package app.graphics2;

import androidx.compose.ui.graphics.ColorKt;

/** A boxed Compose colour value (compose-ui-graphics' Color): value is the packed colour. */
public final class Color {
    public static final long TRANSPARENT = 0L;
    public static final long BLACK = 0xFF000000L << 32;

    public final long value;

    public Color(long value) {
        this.value = value;
    }

    /** The colour with its alpha replaced, as Color.copy(alpha = …) makes it. */
    public static long copyWithAlpha(long color, float alpha) {
        return ColorKt.Color((int) (color >>> 32) & 0x00FFFFFF | (Math.round(alpha * 255) << 24));
    }

    public static boolean valueEquals(long first, long second) {
        return first == second;
    }
}
