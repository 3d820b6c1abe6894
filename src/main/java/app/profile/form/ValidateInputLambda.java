/*
 * Zero-argument action that tests the current text of an input state against an Android Patterns
 * regex: email for kind 0, phone for any other kind. On a match it stores TRUE in validState and
 * passes the text to onValid; otherwise it stores FALSE. invoke only delegates to validate, which
 * reads input fresh each time, so the check uses the latest value.
 */
package app.profile.form;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import android.util.Patterns;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ValidateInputLambda extends Lambda implements Function0 {
    public final int kind;

    public final MutableState input;

    public final MutableState validState;

    public final Function1 onValid;

    public ValidateInputLambda(MutableState input, MutableState validState, Function1 onValid, int kind) {
        super(0);
        this.kind = kind;
        this.input = input;
        this.validState = validState;
        this.onValid = onValid;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                validate();
                return unit;
            default:
                validate();
                return unit;
        }
    }

    public final void validate() {
        int kind = this.kind;
        Function1 onValid = this.onValid;
        MutableState validState = this.validState;
        State input = this.input;
        switch (kind) {
            case 0:
                {
                    String value = (String) input.getValue();
                    // A null value is skipped: validState keeps its previous value and onValid is
                    // not called.
                    if (value != null) {
                        // The regex runs before the length test, so an empty string is still
                        // matched against the pattern; either way it ends in the FALSE branch.
                        if (Patterns.EMAIL_ADDRESS.matcher(value).matches() && value.length() > 0) {
                            // validState is set before onValid runs, so code called from onValid
                            // already sees TRUE.
                            validState.setValue(Boolean.TRUE);
                            onValid.invoke(value);
                        } else {
                            validState.setValue(Boolean.FALSE);
                        }
                    }
                    return;
                }
            default:
                {
                    String value = (String) input.getValue();
                    if (value != null) {
                        // Same flow as the email branch, but Patterns.PHONE also allows a leading
                        // plus, parentheses, spaces, dots and dashes, and the text reaches onValid
                        // exactly as typed.
                        if (Patterns.PHONE.matcher(value).matches() && value.length() > 0) {
                            validState.setValue(Boolean.TRUE);
                            onValid.invoke(value);
                        } else {
                            validState.setValue(Boolean.FALSE);
                        }
                    }
                    return;
                }
        }
    }
}
