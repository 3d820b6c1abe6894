/*
 * Wraps compose-runtime calls as plain static methods: a failure for an unexpected applier,
 * rememberUpdatedState and derivedStateOf.
 */
package app.compose.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/** compose-runtime helpers as the first commit's CommonUtils calls them. */
public final class ComposeRuntimeUtils {
    private ComposeRuntimeUtils() {}

    /**
     * Always throws IllegalStateException and never returns normally.
     */
    public static void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    public static State rememberUpdatedState(Object value, Composer composer) {
        // The trailing 0 is the changed-bits argument; no bits are set.
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static DerivedState derivedStateOf(SnapshotMutationPolicy policy, Function0 calculation) {
        // The cast narrows the returned State to DerivedState; the policy decides when a
        // recomputed value counts as a change.
        return (DerivedState) SnapshotStateKt.derivedStateOf(policy, calculation);
    }
}
