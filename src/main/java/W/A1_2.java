package W;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.MangledCalls;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Invented name for material3's Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
 * floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content); the arguments whose bit
 * is set in defaults are left at the library's. Straight on, through the value-class JVM name.
 */
public final class A1_2 {
    private A1_2() {
    }

    public static void a(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            WindowInsets contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        MangledCalls.call(ScaffoldKt.class, "Scaffold-TvnljyQ",
                new Class<?>[] {Modifier.class, Function2.class, Function2.class, Function2.class, Function2.class,
                        int.class, long.class, long.class, WindowInsets.class, Function3.class, Composer.class, int.class,
                        int.class},
                modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
                containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults);
    }
}
