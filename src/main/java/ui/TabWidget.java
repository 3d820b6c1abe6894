package ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Invented name for material3's TabKt as MultiCaseLambda's tab row calls it: tab is Tab(selected, onClick, modifier,
 * enabled, text, icon, selectedContentColor, unselectedContentColor, interactionSource). Its JVM name carries
 * Kotlin's value-class suffix, so the call goes through reflection, straight on.
 */
public final class TabWidget {
    private TabWidget() {
    }

    public static void tab(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Function2 text,
            Function2 icon, long selectedContentColor, long unselectedContentColor, MutableInteractionSource interactionSource,
            Composer composer, int changed, int defaults) {
        app.compose.MangledCalls.call(TabKt.class, "Tab-wqdebIU", new Class<?>[] {boolean.class, Function0.class,
                Modifier.class, boolean.class, Function2.class, Function2.class, long.class, long.class,
                MutableInteractionSource.class, Composer.class, int.class, int.class},
                selected, onClick, modifier, enabled, text, icon, selectedContentColor, unselectedContentColor,
                interactionSource, composer, changed, defaults);
    }
}
