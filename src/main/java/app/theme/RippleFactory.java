package app.theme;

import androidx.compose.foundation.Indication;
import androidx.compose.material3.RippleKt;
import androidx.compose.runtime.Composer;

/** material3's ripple (bounded, radius, colour): the library's default ripple, handed on. */
public final class RippleFactory {
    private RippleFactory() {}

    public static Indication create(boolean bounded, float radius, long color, Composer composer, int changed, int defaults) {
        // Reaches the library's ripple through its mangled JVM name; only bounded, radius and
        // colour reach it, and a colour of 0 is sent as 16.
        return (Indication) app.compose.MangledCalls.call(RippleKt.class, "ripple-H2RKhps",
                new Class<?>[] {boolean.class, float.class, long.class}, bounded, radius, color == 0L ? 16L : color);
    }
}
