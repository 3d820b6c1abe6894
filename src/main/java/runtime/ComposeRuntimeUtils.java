package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Invented name for Compose runtime's updateChangedFlags, which recompose lambdas pass on. */
public final class ComposeRuntimeUtils {
    private ComposeRuntimeUtils() {
    }

    /** DisposableEffect(key, effect) (LiveMatchDialogContent case 0, the dialog host's entry). */
    public static void runEffect(Object key, kotlin.jvm.functions.Function1 effect, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
