/*
 * Compose restart block that keeps one TextActionButton call's modifier, text, click handler and
 * flags, so invoking it with a Composer redraws the button as it was.
 */
package gifts;

import androidx.compose.runtime.Composer;

/** The restart block of CoinsScreenKt.TextActionButton: draws it again with the same arguments. */
public final class TextActionButtonBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    public final int defaults;
    public final int kind;

    public TextActionButtonBlock(androidx.compose.ui.Modifier modifier, String text, kotlin.jvm.functions.Function0 onClick, int changed, int defaults, int kind) {
        super(2);
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The argument order is flags, defaults mask, Composer, then the button's own values. Only
        // changed is altered, with bit 0 forced on through Z.t_2.p; defaults passes unchanged.
        app.coins.CoinsScreenKt.TextActionButton(Z.t_2.p(changed | 1), defaults, (Composer) p1, modifier, text, onClick);
        return kotlin.Unit.INSTANCE;
    }
}
