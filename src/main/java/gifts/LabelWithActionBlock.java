/*
 * Compose restart block that keeps every argument of one LabelWithAction call, so invoking it with
 * a Composer redraws the same label with the same action and modifier.
 */
package gifts;

import androidx.compose.runtime.Composer;

/** The restart block of CoinsScreenKt.LabelWithAction: draws it again with the same arguments. */
public final class LabelWithActionBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String label;
    public final kotlin.jvm.functions.Function0 action;
    public final int changed;
    public final int defaults;
    public final int kind;

    public LabelWithActionBlock(androidx.compose.ui.Modifier modifier, String label, kotlin.jvm.functions.Function0 action, int changed, int defaults, int kind) {
        super(2);
        this.modifier = modifier;
        this.label = label;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Only changed is altered: bit 0 is forced on and it goes through Z.t_2.p. The defaults
        // mask is passed as it came, so parameters that took their defaults the first time take
        // them again.
        app.coins.CoinsScreenKt.LabelWithAction(Z.t_2.p(changed | 1), defaults, (Composer) p1, modifier, label, action);
        return kotlin.Unit.INSTANCE;
    }
}
