package N;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import app.compose.MangledCalls;

/**
 * Invented name for foundation's RoundedCornerShapeKt: the field a is CircleShape; a(dp) is
 * RoundedCornerShape(size: Dp), b(…) the one with four Dp corners, c(…, mask) that one with defaults
 * for the corners left out. The Dp functions' JVM names carry Kotlin's value-class suffix, so the calls
 * go through reflection, straight on.
 */
public final class f_2 {
    public static final RoundedCornerShape a = RoundedCornerShapeKt.getCircleShape();

    private f_2() {
    }

    public static RoundedCornerShape a(float size) {
        return (RoundedCornerShape) MangledCalls.call(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4",
                new Class<?>[] {float.class}, size);
    }

    public static RoundedCornerShape b(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return (RoundedCornerShape) MangledCalls.call(RoundedCornerShapeKt.class, "RoundedCornerShape-a9UjIt4",
                new Class<?>[] {float.class, float.class, float.class, float.class}, topStart, topEnd, bottomEnd,
                bottomStart);
    }

    public static RoundedCornerShape c(float topStart, float topEnd, float bottomEnd, float bottomStart, int mask) {
        return (RoundedCornerShape) MangledCalls.call(RoundedCornerShapeKt.class, "RoundedCornerShape-a9UjIt4$default",
                new Class<?>[] {float.class, float.class, float.class, float.class, int.class, Object.class}, topStart,
                topEnd, bottomEnd, bottomStart, mask, null);
    }

    /** CornerSize(size: Dp) */
    public static androidx.compose.foundation.shape.CornerSize d(float size) {
        return (androidx.compose.foundation.shape.CornerSize) MangledCalls.call(
                androidx.compose.foundation.shape.CornerSizeKt.class, "CornerSize-0680j_4", new Class<?>[] {float.class}, size);
    }
}
