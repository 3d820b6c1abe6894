package runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Invented name for Compose's structural equality policy as mutableStateOf's second argument: DEFAULT is its one instance. */
public final class StateHolderFactory {
    public static final SnapshotMutationPolicy DEFAULT = SnapshotStateKt.structuralEqualityPolicy();

    /** neverEqualPolicy: every write counts as a change (LiveMatchDialogContent's remeasure flag). */
    public static final SnapshotMutationPolicy NEVER_EQUAL = SnapshotStateKt.neverEqualPolicy();

    private StateHolderFactory() {
    }
}
