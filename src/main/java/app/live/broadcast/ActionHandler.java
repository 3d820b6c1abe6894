/*
 * Supplies FlowCollector instances for ApiResult flows that drain each emitted result and do
 * nothing else. Five shared instances carry kinds 0 to 4, and emit returns at once without
 * suspending, so collecting with any of them only consumes the flow.
 */
package app.live.broadcast;

import auth.result.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Collects results without acting on them; every kind completes with Unit
public final class ActionHandler implements FlowCollector<ApiResult> {
    public static final ActionHandler FIRST = new ActionHandler(0);
    public static final ActionHandler SECOND = new ActionHandler(1);
    public static final ActionHandler THIRD = new ActionHandler(2);
    public static final ActionHandler FOURTH = new ActionHandler(3);
    public static final ActionHandler FIFTH = new ActionHandler(4);

    public final int kind;

    public ActionHandler(int kind) {
        this.kind = kind;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Object emit(@org.jetbrains.annotations.NotNull()
                                       ApiResult value, @org.jetbrains.annotations.NotNull()
                                       Continuation<? super Unit> p1) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Kinds 0 to 3 have their own cases and FIFTH, kind 4, falls to the default, yet all
        // branches return the same Unit.
        switch (kind) {
            case 0:
                return unit;
            case 1:
                return unit;
            case 2:
                return unit;
            case 3:
                return unit;
            default:
                return unit;
        }
    }
}
