package ui;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Invented name for material3's ProgressIndicatorKt: circularProgressIndicator is the indeterminate
 * CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). Its JVM name carries Kotlin's
 * value-class suffix, which Java can't spell, so the call goes through reflection, straight on.
 */
public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    public static void circularProgressIndicator(Modifier modifier, long color, float strokeWidth, long trackColor,
            int strokeCap, Composer composer, int changed, int defaults) {
        app.compose.MangledCalls.call(ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w",
                new Class<?>[] {Modifier.class, long.class, float.class, long.class, int.class, Composer.class,
                        int.class, int.class},
                modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }

    /** circularProgressIndicator under the name the level sheet (UserLevelSheetLambda) calls. */
    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor,
            int strokeCap, Composer composer, int changed, int defaults) {
        circularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}
