/*
 * Flow collector that accepts each emitted value and discards it, returning Unit without
 * suspending; two shared instances exist, for kind 0 and kind 1, and both act alike.
 */
package app.live.join;

import auth.result.ApiResult;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpFlowCollector implements FlowCollector {
    public final int kind;
    public static final NoOpFlowCollector ZERO_INSTANCE = new NoOpFlowCollector(0);
    public static final NoOpFlowCollector ONE_INSTANCE = new NoOpFlowCollector(1);

    public NoOpFlowCollector(int kind) {
        this.kind = kind;
    }

    public Object emit(Object value, Continuation continuation) {

        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException for a non-null value that is not an
                // ApiResult, in either branch.
                ApiResult it = (ApiResult) value;
                return unit;
            }
            default: {
                ApiResult it = (ApiResult) value;
                return unit;
            }
        }
    }
}
