/*
 * A FlowCollector that stores each emitted value, cast to Pair, into the MutableState it was built
 * with, replacing the previous value. The Object emit casts the value and forwards it to the typed
 * emit, which never suspends and returns Unit. classId only chooses a branch, and each branch does
 * the same write.
 */
package app.feed.compose;

import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateCollector implements FlowCollector {
    public final int classId;
    public final MutableState rangeState;

    public StateCollector(MutableState rangeState, int classId) {
        this.classId = classId;
        this.rangeState = rangeState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (classId) {
            case 0:
                {
                    // A value that is not a Pair fails this cast with ClassCastException before
                    // the state is touched.
                    emit((Pair) obj, continuation);
                    return unit;
                }
            case 1:
                {
                    emit((Pair) obj, continuation);
                    return unit;
                }
            default:
                {
                    emit((Pair) obj, continuation);
                    return unit;
                }
        }
    }

    public final Object emit(Pair pair, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int classId = this.classId;
        MutableState rangeState = this.rangeState;
        switch (classId) {
            case 0:
                // Compose snapshots observe writes to a MutableState, so code reading rangeState
                // sees the new pair, and composables reading it are recomposed.
                rangeState.setValue(pair);
                return unit;
            case 1:
                rangeState.setValue(pair);
                return unit;
            default:
                rangeState.setValue(pair);
                return unit;
        }
    }
}
