package s2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Invented name for the second half of Compose's Updater.set: the value is stored and applied to the node. */
public final class b_2 {
    private b_2() {
    }

    public static void n(int value, Composer composer, int applied, Function2 block) {
        composer.updateRememberedValue(value);
        composer.apply(applied, block);
    }
}
