package W;

import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.MangledCalls;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Invented name for material3's TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider,
 * tabs); the arguments whose bit is set in defaults are left at the library's. Straight on, through the value-class
 * JVM name.
 */
public final class g2_2 {
    private g2_2() {
    }

    public static void a(int selectedTabIndex, Modifier modifier, long containerColor, long contentColor,
            Function3 indicator, Function2 divider, Function2 tabs, Composer composer, int changed, int defaults) {
        MangledCalls.call(TabRowKt.class, "TabRow-pAZo6Ak",
                new Class<?>[] {int.class, Modifier.class, long.class, long.class, Function3.class, Function2.class,
                        Function2.class, Composer.class, int.class, int.class},
                selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs, composer, changed,
                defaults);
    }

    /** The tab indicator's move: 250 ms, FastOutSlowIn (UiLambda kind 6). */
    public static final androidx.compose.animation.core.AnimationSpec a =
            androidx.compose.animation.core.AnimationSpecKt.tween(250, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing());
}
