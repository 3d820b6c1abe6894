package H5;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ComposeUiUtils.CoinRewardsRow (kind 1; nowhere, written from its scope): the row again with its text. */
public final class CoinRewardsRowRestart implements Function2<Object, Object, Object> {
    private final String coinRewards;
    private final int changed;
    private final int kind;

    public CoinRewardsRowRestart(String coinRewards, int changed, int kind) {
        this.coinRewards = coinRewards;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        app.profile.ui.ComposeUiUtils.CoinRewardsRow(Z.t_2.p(changed | 1), (Composer) composer, coinRewards);
        return Unit.INSTANCE;
    }
}
