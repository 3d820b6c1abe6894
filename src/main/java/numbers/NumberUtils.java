package numbers;

/** Missing from the first commit (kotlin's MathKt.roundToInt under an invented name); written from its callers. */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
