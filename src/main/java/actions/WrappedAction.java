package actions;

import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (app.coroutines.ActionDispatcher.submit, kind 16): wraps a submitted action for the
 * dispatcher's queue, whose collector (app.coroutines.ActionInvoker) invokes it; invoking runs the action.
 */
public final class WrappedAction implements Function0 {
    public final int kind;
    public final Function0 action;

    public WrappedAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        return this.action.invoke();
    }
}
