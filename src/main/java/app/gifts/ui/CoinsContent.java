/*
 * Holds the arguments of one call so that the call can be repeated. invoke casts its first
 * argument to Composer and calls render, which takes its flags from the stored changedFlags rather
 * than from the second argument. Variant 0 forwards coins, selectedIndex, onClick, those flags and
 * defaultFlags to CoinsScreenKt.RechargeCoinList. Any other variant forwards the same values to
 * CoroutineLauncher.rechargeList.
 */
package app.gifts.ui;

import app.coins.CoinsScreenKt;
import app.coroutines.CoroutineLauncher;
import com.app.ellatro.features.gifts.data.Coins;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Recomposition callback that re-invokes the coin recharge list composable.
 */
public final class CoinsContent extends Lambda implements Function2 {

    public final Coins coins;
    public final int selectedIndex;
    public final Function1<Integer, Unit> onClick;
    public final int defaultFlags;
    public final int changedFlags;
    public final int variant;
    /**
     * The fourth argument is changedFlags and the fifth is defaultFlags, the reverse of the field
     * order, so callers must pass them in this order.
     */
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
        switch (this.variant) {
            case 0:
                render((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            default:
                render((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void render(androidx.compose.runtime.Composer composer, int bitset) {
        switch (this.variant) {
            case 0:
                // ORing in 1 sets bit 0 before Z.t_2.p is called; for example, stored flags 6
                // become 7, and 7 stays 7.
                int invoke = Z.t_2.p(changedFlags | 1);
                CoinsScreenKt.RechargeCoinList(coins, selectedIndex, onClick, composer, invoke, defaultFlags);
                break;
            default:
                int invoked = Z.t_2.p(changedFlags | 1);
                CoroutineLauncher.rechargeList(coins, selectedIndex, onClick, composer, invoked, defaultFlags);
                break;
        }
    }
}
