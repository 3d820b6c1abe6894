package w1;

import androidx.core.graphics.ColorUtils;

/** Invented name for androidx.core's ColorUtils: each member hands straight on to the library. */
public final class e_2 {
    private e_2() {
    }

    /** setAlphaComponent(color, alpha) */
    public static int d(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
