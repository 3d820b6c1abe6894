package Z;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Invented name for Compose's StructuralEqualityPolicy: a is its one instance, from the library. */
public final class x1_2 {
    public static final SnapshotMutationPolicy a = SnapshotStateKt.structuralEqualityPolicy();

    private x1_2() {
    }
}
