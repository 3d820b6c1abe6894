package app.state;

import androidx.compose.runtime.State;

/**
 * The month and year pickers' delegated-state getters (nowhere in the first commit; written from their callers,
 * gifts.ui2.NextTabAction and app.ui5.ClickActionLambda): the selected index that the state holds.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static int readMonthState(State state) {
        return ((Number) state.getValue()).intValue();
    }

    public static int readYearState(State state) {
        return ((Number) state.getValue()).intValue();
    }
}
