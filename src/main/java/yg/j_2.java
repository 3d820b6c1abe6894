package yg;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.StateFlow;

/** Invented name for the Compose runtime's SnapshotStateKt as CountrySelectionLambda calls it: m is StateFlow.collectAsState, straight on (its state is the MutableState that produceState remembers, as the first commit types it). */
public final class j_2 {
    private j_2() {
    }

    public static MutableState m(StateFlow flow, Composer composer) {
        return (MutableState) SnapshotStateKt.collectAsState(flow, null, composer, 8, 1);
    }

    /** Flow.collectAsState(initial), as the battle dialogs (MultiCaseLambda 27, the last case) read their loading flag. */
    public static State k(kotlinx.coroutines.flow.Flow flow, Object initial, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, initial, null, composer, changed & 0x7e, 2);
    }
}
