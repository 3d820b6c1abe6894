/*
 * Produces the zero-argument action a form control fires, which reads or sets valueState and
 * passes a result to callback. The variant selects the rule inside perform, and invoke runs
 * perform for every variant and returns Unit.
 */
package app.profile.form;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import decisions.Decision;

import kotlin.jvm.internal.Lambda;

public final class ValueChangeAction extends Lambda implements Function0 {
    public final int variant;
    /**
     * Holds a String for variants 0, 1, 4 and any others, and is set to a Boolean for variants 2
     * and 3.
     */
    public final MutableState valueState;
    public final Function1 callback;

    public ValueChangeAction(int i, MutableState state, Function1 function1) {
        variant = i;
        valueState = state;
        callback = function1;
        super(0);
    }

    @Override // functions2.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            case 2:
                perform();
                return unit;
            case 3:
                perform();
                return unit;
            case 4:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }

    public final void perform() {
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 forward the value only when it is not null, so an empty string
                // still reaches the callback.
                String str = (String) this.valueState.getValue();
                if (str != null) {
                    this.callback.invoke(str);
                }
                return;
            case 1:
                String str2 = (String) this.valueState.getValue();
                if (str2 != null) {
                    this.callback.invoke(str2);
                }
                return;
            case 2:
                // Variants 2 and 3 set the state to true before passing DECLINE or ACCEPT to the
                // callback, so the flag is already set when the callback runs.
                MutableState state = this.valueState;
                Boolean bool = Boolean.TRUE;
                state.setValue(bool);
                this.callback.invoke(Decision.DECLINE);
                return;
            case 3:
                this.valueState.setValue(Boolean.TRUE);
                this.callback.invoke(Decision.ACCEPT);
                return;
            case 4:
                // Variant 4 and the default skip empty strings: "" is dropped and "a" is
                // forwarded. They call length() directly, so the value must not be null.
                String str3 = (String) this.valueState.getValue();
                Function1 function12 = this.callback;
                if (str3.length() > 0) {
                    function12.invoke(str3);
                }
                return;
            default:
                String str4 = (String) this.valueState.getValue();
                if (str4.length() > 0) {
                    this.callback.invoke(str4);
                }
                return;
        }
    }
}
