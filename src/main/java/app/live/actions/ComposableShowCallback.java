/*
 * Holds a text, a one-argument callback and change flags for a composable call that Compose
 * invokes with a Composer. The constructor used fixes the kind. Text first gives kind 0, which
 * renders CountDisplay; callback first gives kind 1, which renders DigitButton.
 */
package app.live.actions;

import androidx.compose.runtime.Composer;
import runtime.ComposeRuntimeUtils;

import app.coins.CoinsScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ComposableShowCallback extends Lambda implements Function2 {
    public final int kind;
    public final String text;
    public final Function1 callback;
    public final int flags;

    public ComposableShowCallback(String text, Function1 callback, int flags) {
        super(2);
        this.kind = 0;
        this.text = text;
        this.callback = callback;
        this.flags = flags;
    }

    public ComposableShowCallback(Function1 callback, String text, int flags) {
        super(2);
        this.kind = 1;
        this.callback = callback;
        this.text = text;
        this.flags = flags;
    }

    /**
     * Both outer branches are identical, and the inner switch on kind alone picks the function.
     * The changed argument is unboxed and discarded.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        String text = this.text;
        Function1 callback = this.callback;
        int kind = this.kind;
        switch (kind) {
            case 0:
                {
                    Composer composerValue = (Composer) composer;
                    ((Number) changed).intValue();
                    switch (kind) {
                        case 0:
                            // Passes the captured flags with the lowest bit set, so 4 becomes 5,
                            // through updateChangedFlags; in these calls the composer comes before
                            // text and callback.
                            CoinsScreenKt.CountDisplay(ComposeRuntimeUtils.updateChangedFlags(flags | 1), composerValue, text, callback);
                            break;
                        default:
                            CoinsScreenKt.DigitButton(ComposeRuntimeUtils.updateChangedFlags(flags | 1), composerValue, text, callback);
                            break;
                    }
                    return unit;
                }
            default:
                {
                    Composer composerValue = (Composer) composer;
                    ((Number) changed).intValue();
                    switch (kind) {
                        case 0:
                            CoinsScreenKt.CountDisplay(ComposeRuntimeUtils.updateChangedFlags(flags | 1), composerValue, text, callback);
                            break;
                        default:
                            CoinsScreenKt.DigitButton(ComposeRuntimeUtils.updateChangedFlags(flags | 1), composerValue, text, callback);
                            break;
                    }
                    return unit;
                }
        }
    }
}
