/*
 * A no-argument function object that runs a stored action only when the stored enabled flag is
 * true, then returns Unit. Every variant value follows that same rule, so the variant does not
 * change the outcome.
 */
package app.composables;

import kotlin.Unit;

public final class ConditionalAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 action;

    /**
     * Parameters come in the order variant, action, enabled, which differs from the field order,
     * so callers pass the flag last.
     */
    public ConditionalAction(int i2, kotlin.jvm.functions.Function0 function0, boolean z) {
        super(0);
        this.variant = i2;
        this.enabled = z;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Example: with enabled true, the action is called exactly once; with enabled false,
        // nothing is called. Either way the returned value is Unit, not whatever the action
        // returned.
        switch (this.variant) {
            case 0:
                int i2 = 0;
                boolean z = this.enabled;
                kotlin.jvm.functions.Function0 function0 = this.action;
                switch (i2) {
                    case 0:
                        if (z) {
                            function0.invoke();
                            break;
                        }
                        break;
                    default:
                        if (z) {
                            function0.invoke();
                            break;
                        }
                        break;
                }
                break;
            default:
                boolean z2 = this.enabled;
                kotlin.jvm.functions.Function0 function02 = this.action;
                switch (0) {
                    case 0:
                        if (z2) {
                            function02.invoke();
                            break;
                        }
                        break;
                    default:
                        if (z2) {
                            function02.invoke();
                            break;
                        }
                        break;
                }
                break;
        }
        return unit;
    }
}
