/*
 * Single-argument text-change handler that writes a fixed Boolean.TRUE and the new text into two
 * MutableState holders. Kind 0 puts TRUE in flagState and the text in textState, and every other
 * kind swaps them, so the field names match their contents only for kind 0.
 */
package app.profile.form;

import androidx.compose.runtime.MutableState;

import eg.c_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TextChangeLambda extends Lambda implements Function1 {
    public final int kind;

    public final MutableState flagState;

    public final MutableState textState;

    public TextChangeLambda(MutableState flagState, MutableState textState, int kind) {
        super(1);
        this.kind = kind;
        this.flagState = flagState;
        this.textState = textState;
    }

    public final void onTextChanged(String text) {
        int kind = this.kind;
        MutableState textState = this.textState;
        MutableState flagState = this.flagState;
        switch (kind) {
            case 0:
                // c_2.E runs before either write, so if it throws, neither state changes.
                c_2.E(text, "it");
                flagState.setValue(Boolean.TRUE);
                textState.setValue(text);
                return;
            default:
                c_2.E(text, "it");
                flagState.setValue(text);
                textState.setValue(Boolean.TRUE);
                return;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // A non-String argument throws ClassCastException before any state is written;
                // null passes the cast and reaches onTextChanged.
                onTextChanged((String) p1);
                return unit;
            default:
                onTextChanged((String) p1);
                return unit;
        }
    }
}
