/*
 * Forwards to material3's circular and linear progress indicators through
 * app.compose.MangledCalls. Each method is named by its JVM name and its parameter types are
 * listed, so the right overload is found; arguments go in the library's order with the composer
 * and masks last.
 */
package W;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.MangledCalls;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Invented name for material3's ProgressIndicatorKt: each member hands straight on to the library. */
public final class r1_2 {
    private r1_2() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) */
    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed, int defaults) {
        // strokeCap arrives as an int, the JVM form of the StrokeCap value class. Colours are
        // packed longs and strokeWidth is the Dp as a float.
        MangledCalls.call(ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w",
                new Class<?>[] {Modifier.class, long.class, float.class, long.class, int.class, Composer.class, int.class, int.class},
                modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator) */
    public static void b(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Function1 drawStopIndicator, Composer composer, int changed, int defaults) {
        // progress is a lambda the indicator reads, not a fixed number. drawStopIndicator is the
        // Function1 the library calls to draw the stop mark.
        MangledCalls.call(ProgressIndicatorKt.class, "LinearProgressIndicator-GJbTh5U",
                new Class<?>[] {Function0.class, Modifier.class, long.class, long.class, int.class, float.class, Function1.class,
                        Composer.class, int.class, int.class},
                progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed, defaults);
    }
}
