/*
 * Wraps one of two composable calls as a Function2 to be invoked later with a composer. Kind 0
 * calls CoroutineLauncher.RemoteImage with a modifier, a text passed where RemoteImage takes its
 * URL, and two resource ids. Kind 1 calls CoinsScreenKt.confirmDialog with two ids, an int, and
 * cancel and confirm actions. The two Object fields hold different types per kind and are cast
 * without checks in renderText.
 */
package app.ui.goals;

import androidx.compose.runtime.Composer;
import Z.t_2;

import app.coins.CoinsScreenKt;

import app.coroutines.CoroutineLauncher;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class LabelLambda extends Lambda implements Function2 {

    public final int kind;
    public final int resId;
    public final int secondResId;
    /**
     * Kind 0 passes this through t_2.p after OR-ing it with 1 and passes extraFlags as it is. Kind
     * 1 does the reverse: it passes changed as a plain argument and sends extraFlags through
     * t_2.p.
     */
    public final int changed;
    public final Object modifier;
    public final Object text;
    public final int extraFlags;

    public LabelLambda(Modifier modifier, String text, int resId, int secondResId, int changed, int extraFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.text = text;
        this.resId = resId;
        this.secondResId = secondResId;
        this.changed = changed;
        this.extraFlags = extraFlags;
        super(2);
    }

    public LabelLambda(int resId, int secondResId, int changed, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onConfirm, int extraFlags) {
        this.kind = 1;
        this.resId = resId;
        this.secondResId = secondResId;
        this.changed = changed;
        this.modifier = onCancel;
        this.text = onConfirm;
        this.extraFlags = extraFlags;
        super(2);
    }

    /**
     * Ignores its changed parameter; all flags come from the stored fields, so the value invoke
     * receives has no effect on the call.
     */
    public final void renderText(Composer composer, int changed) {
        int kind = this.kind;
        Object textValue = this.text;
        Object modifierValue = this.modifier;
        switch (kind) {
            case 0:
                {
                    Modifier modifier = (Modifier) modifierValue;
                    String text = (String) textValue;
                    // For example, a stored changed of 6 becomes 7 before t_2.p.
                    int updated = t_2.p(this.changed | 1);
                    int secondResId = this.secondResId;
                    int extraFlags = this.extraFlags;
                    CoroutineLauncher.RemoteImage(modifier, text, resId, secondResId, composer, updated, extraFlags);
                    return;
                }
            default:
                {
                    kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) modifierValue;
                    kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) textValue;
                    int updated = t_2.p(this.extraFlags | 1);
                    int changed2 = this.changed;
                    CoinsScreenKt.confirmDialog(resId, secondResId, changed2, onCancel, onConfirm, composer, updated);
                    return;
                }
        }
    }

    /**
     * Both branches call renderText, which switches on kind itself. composer must be a Composer
     * and changed a Number.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                renderText((Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                renderText((Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
