package app.gifts.ui;

import androidx.compose.runtime.Composer;

import app.coins.CoinsScreenKt;
import com.app.ellatro.features.gifts.data.Coins;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Minimal form of the first commit's CoinsContent (the full file is in pending/: its other variant restarts
 * CoroutineLauncher.rechargeList, which nothing declares). Here variant 0, the restart block of
 * CoinsScreenKt.RechargeCoinList, with the first-commit lines; the first-commit file replaces this one when it compiles.
 */
public final class CoinsContent extends Lambda implements Function2 {
    public final Coins coins;
    public final int selectedIndex;
    public final Function1<Integer, Unit> onClick;
    public final int defaultFlags;
    public final int changedFlags;
    public final int variant;

    public CoinsContent(
            Coins coins,
            int selectedIndex,
            Function1<Integer, Unit> onClick,
            int changedFlags,
            int defaultFlags,
            int variant) {
        super(2);
        this.coins = coins;
        this.selectedIndex = selectedIndex;
        this.onClick = onClick;
        this.defaultFlags = defaultFlags;
        this.changedFlags = changedFlags;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int bitset) {
        switch (this.variant) {
            case 0:
                // changedFlags | 1 sets bit 0 before Z.t_2.p, so 6 becomes 7. The bitset argument
                // is ignored.
                int invoke = Z.t_2.p(changedFlags | 1);
                CoinsScreenKt.RechargeCoinList(coins, selectedIndex, onClick, composer, invoke, defaultFlags);
                break;
            default:
                throw new IllegalStateException("CoinsContent variant " + this.variant + " is in pending/");
        }
    }
}
