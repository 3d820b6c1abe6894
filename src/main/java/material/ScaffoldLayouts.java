package material;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Invented name for material3's Scaffold as the coins screen's send screen calls it; hands straight on to W.A1_2. */
public final class ScaffoldLayouts {
    private ScaffoldLayouts() {
    }

    public static void Scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            WindowInsets contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        W.A1_2.a(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
                containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults);
    }
}
