package numbers;

/** Missing from the first commit (kotlin's MathKt.roundToInt under an invented name); written from its callers. */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** kotlin.math.round: to the nearest whole number, halves to the even one. */
    public static double round(double value) {
        return Math.rint(value);
    }

    /** kotlin.ranges.coerceIn over a floating-point range. */
    public static <T extends Comparable<? super T>> T coerceIn(T value, kotlin.ranges.ClosedFloatingPointRange<T> range) {
        return kotlin.ranges.RangesKt.coerceIn(value, range);
    }
}
