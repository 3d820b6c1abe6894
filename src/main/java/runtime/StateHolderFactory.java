package runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Invented name for Compose's structural equality policy as mutableStateOf's second argument: DEFAULT is its one instance. */
public final class StateHolderFactory {
    public static final SnapshotMutationPolicy DEFAULT = SnapshotStateKt.structuralEqualityPolicy();

    private StateHolderFactory() {
    }
}
