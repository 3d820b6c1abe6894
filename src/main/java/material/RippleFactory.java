package material;

import androidx.compose.foundation.Indication;
import androidx.compose.material3.RippleKt;

/** Invented name for material3's RippleKt: defaultRipple() is ripple() with its defaults, straight on. */
public final class RippleFactory {
    private RippleFactory() {
    }

    public static Indication defaultRipple() {
        return (Indication) app.compose.MangledCalls.call(RippleKt.class, "ripple-H2RKhps$default",
                new Class<?>[] {boolean.class, float.class, long.class, int.class, Object.class}, false, 0.0F, 0L, 7, null);
    }
}
