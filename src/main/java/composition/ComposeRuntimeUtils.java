package composition;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Invented name under which restart lambdas call the Compose runtime. */
public final class ComposeRuntimeUtils {
    private ComposeRuntimeUtils() {
    }

    /** The changed flags a restarted composable call is given (RecomposeScopeImplKt.updateChangedFlags). */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
