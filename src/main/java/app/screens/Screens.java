package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The nav graph's screens as app.navigation.DispatchLambda calls them, with the composer and its flags. */
public final class Screens {
    private Screens() {
    }

    /** The action screen (ActionScreen.kt): modifier (default bit 1), its four parts, the optional action. */
    public static void actionScreen(Modifier modifier, Object first, Object second, Function0 onAction, Object third,
            Object fourth, Composer composer, int changed, int defaults) {
        ActionScreenKt.ActionScreen(modifier, (Function2) first, (Function2) second, onAction, (Function2) third,
                (Function2) fourth, composer, changed, defaults);
    }
}
