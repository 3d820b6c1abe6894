package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Invented name for Compose runtime's updateChangedFlags, which recompose lambdas pass on. */
public final class ComposeRuntimeUtils {
    private ComposeRuntimeUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
