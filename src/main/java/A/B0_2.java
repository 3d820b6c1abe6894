/*
 * Keeps the arguments of one of two composable calls and, when invoked with a composer, calls that
 * composable again, picking the call by kind and passing the saved changed mask with its lowest
 * bit set.
 */
package A;

import androidx.compose.runtime.Composer;

/** The restart block of CoinsScreenKt.CoinExchangeRow (kind 14) and of ComposablesKt.GiftItem (17): draws it again with the same arguments. */
public final class B0_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Used only when kind is not 17; the gift constructor leaves both null.
     */
    public final kotlin.jvm.functions.Function0 click;
    public final com.app.ellatro.features.gifts.data.Coins coins;
    public final int changed;
    public final int kind;

    /**
     * Used only when kind is 17; the coin constructor leaves both null.
     */
    public final com.app.ellatro.features.live.details.data.Gift gift;
    public final kotlin.jvm.functions.Function1 onGiftClick;

    /** Kind 17: the restart block of composables.ComposablesKt.GiftItem. */
    public B0_2(com.app.ellatro.features.live.details.data.Gift gift, kotlin.jvm.functions.Function1 onGiftClick, int changed, int kind) {
        super(2);
        this.gift = gift;
        this.onGiftClick = onGiftClick;
        this.click = null;
        this.coins = null;
        this.changed = changed;
        this.kind = kind;
    }

    public B0_2(kotlin.jvm.functions.Function0 click, com.app.ellatro.features.gifts.data.Coins coins, int changed, int kind) {
        super(2);
        this.gift = null;
        this.onGiftClick = null;
        this.click = click;
        this.coins = coins;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Only kind picks the branch, not which constructor ran, and the second argument is
        // ignored.
        if (kind == 17) {
            // changed | 1 sets bit 0, so 4 becomes 5 and 5 stays 5.
            composables.ComposablesKt.GiftItem(gift, onGiftClick, (Composer) p1, Z.t_2.p(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        app.coins.CoinsScreenKt.CoinExchangeRow(click, coins, (Composer) p1, Z.t_2.p(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
