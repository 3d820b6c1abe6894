package yg;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.StateFlow;

/** Invented name for the Compose runtime's SnapshotStateKt as CountrySelectionLambda calls it: m is StateFlow.collectAsState, straight on. */
public final class j_2 {
    private j_2() {
    }

    public static State m(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 8, 1);
    }

    /** Flow.collectAsState(initial), as the battle dialogs (MultiCaseLambda 27, the last case) read their loading flag. */
    public static State k(kotlinx.coroutines.flow.Flow flow, Object initial, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, initial, null, composer, changed & 0x7e, 2);
    }
}
