package W;

import androidx.compose.runtime.Composer;

import app.compose.MangledCalls;

import kotlin.jvm.functions.Function2;

/**
 * Invented name for material3's TabKt as the first commit calls it (app.collect.ComposableContent kind 6, a restart
 * block): d is the private TabBaselineLayout(text, icon), reached through its synthetic accessor, straight on.
 */
public final class Y1_2 {
    private Y1_2() {
    }

    public static void d(Function2 text, Function2 icon, Composer composer, int changed) {
        MangledCalls.call(androidx.compose.material3.TabKt.class, "access$TabBaselineLayout",
                new Class<?>[] {Function2.class, Function2.class, Composer.class, int.class}, text, icon, composer, changed);
    }
}
