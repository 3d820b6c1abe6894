/*
 * Wraps kotlinx.coroutines' MutableStateFlow factory behind two static calls that each return a
 * new flow holding the given value.
 */
package flow;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Invented name for kotlinx.coroutines.flow.StateFlowKt: MutableStateFlow(value). */
public final class StateFlowKt {
    private StateFlowKt() {
    }

    public static MutableStateFlow createStateFlow(Object value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }

    /**
     * Only delegates to createStateFlow, so both names behave the same.
     */
    public static MutableStateFlow stateFlowOf(Object value) {
        return createStateFlow(value);
    }
}
