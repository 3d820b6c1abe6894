package Fg;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Invented name for Compose's string resources and Kotlin's ranges (i coerceAtLeast): each member hands straight on to the library. */
public final class E_2 {
    private E_2() {
    }

    /** kotlin.ranges.RangesKt.coerceAtLeast(value, minimum) */
    public static float i(float value, float minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    /** monotonicFrameClock: the context's MonotonicFrameClock (its Q, withFrameNanos, is in B/MagnifierNode.kt) */
    public static androidx.compose.runtime.MonotonicFrameClock B(kotlin.coroutines.CoroutineContext context) {
        return androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }

    /** stringResource(id) */
    public static String N(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, formatArgs) */
    public static String O(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** coerceIn(value, minimum, maximum) (UiLambda's measure, kind 3). */
    public static int o(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** from until to (kotlin.ranges.RangesKt.until), as a range from from to to - 1 (SearchMenuItemListener). */
    public static Eg.b_2 T(int from, int to) {
        return new Eg.b_2(from, to - 1);
    }

    /** Two packed values equal (ui-text's FontLoadingStrategy.equals, app.lambda.DispatchLambda kind 5). */
    public static boolean x(int value, int other) {
        return value == other;
    }
}
