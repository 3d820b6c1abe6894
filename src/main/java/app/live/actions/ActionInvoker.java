/*
 * Wraps a one-argument callback and a string into a no-argument action. Calling invoke passes a
 * value chosen by variant to the callback and returns Unit. Variant 1 maps the stored value before
 * passing it on; every other variant passes it unchanged.
 */
package app.live.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker extends Lambda implements Function0 {
    public final int variant;
    public final String actionValue;
    public final Function1 action;

    /**
     * Variants other than 1 behave alike: the stored value is handed to the callback as is.
     */
    public final void invokeAction() {
        switch (this.variant) {
            case 1:
                // "<-" is passed on as "<", any other value as "X"
                if (Intrinsics.areEqual(actionValue, "<-")) {
                    action.invoke("<");

                } else {
                    action.invoke("X");

                }
                return;
            case 2:
                action.invoke(actionValue);
                return;
            default:
                action.invoke(actionValue);
        }
    }


    public ActionInvoker(Function1 action, String actionValue, int i) {
        super(0);
        this.variant = i;

        this.action = action;
        this.actionValue = actionValue;
    }

    /**
     * This two-argument form fixes variant at 1, so the instance always applies the arrow mapping
     * in invokeAction.
     */
    public ActionInvoker(String str, Function1 function1) {
        super(0);
        this.variant = 1;

        this.actionValue = str;
        this.action = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 1:
                invokeAction();
                return Unit.INSTANCE;
            case 2:
                invokeAction();
                return Unit.INSTANCE;
            default:
                invokeAction();
                return Unit.INSTANCE;
        }
    }
}
