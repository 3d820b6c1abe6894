/*
 * Checks when ToggleStateAction changes a boolean MutableState relative to its action, recording
 * the value the action sees. The (state, action) constructor flips false to true before the action
 * runs; the (action, state) constructor runs the action first and then sets the state to false.
 */
package app.actions;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

/** The toggle action's order: mode 1 flips the Compose state before the action runs, mode 0 clears it after. */
public class ToggleStateActionTest {

    @Test
    public void flipsBeforeTheActionOrClearsAfterIt() {
        MutableState<Object> state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        List<Object> seen = new ArrayList<>();
        kotlin.jvm.functions.Function0<Unit> action = () -> {
            seen.add(state.getValue());
            return Unit.INSTANCE;
        };

        new ToggleStateAction(state, action).invoke();
        assertEquals(List.of(Boolean.TRUE), seen);
        assertEquals(Boolean.TRUE, state.getValue());

        // The state is still true from the first call, so a second true in seen shows the clear
        // happens after the action.
        new ToggleStateAction(action, state).invoke();
        assertEquals(List.of(Boolean.TRUE, Boolean.TRUE), seen);
        assertEquals(Boolean.FALSE, state.getValue());
    }
}
