package O;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ComposeUiUtils.CoinsBadge (kind 1; nowhere, written from its scope): the badge again with its modifier and masks. */
public final class CoinsBadgeRestart implements Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final int changed;
    private final int defaults;
    private final int kind;

    public CoinsBadgeRestart(Modifier modifier, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        app.profile.ui.ComposeUiUtils.CoinsBadge(modifier, (Composer) composer, Z.t_2.p(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
