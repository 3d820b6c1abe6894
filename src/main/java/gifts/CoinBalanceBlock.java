/*
 * Compose restart block for the coin balance: invoking it with a Composer calls
 * CoinsScreenKt.CoinBalance again with the stored balance.
 */
package gifts;

import androidx.compose.runtime.Composer;

/** The restart block of CoinsScreenKt.CoinBalance: draws it again with the same balance. */
public final class CoinBalanceBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final String balance;
    public final int changed;
    public final int kind;

    public CoinBalanceBlock(String balance, int changed, int kind) {
        super(2);
        this.balance = balance;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The stored changed flags get bit 0 forced on and go through Z.t_2.p, ahead of the
        // Composer and the balance, in CoinBalance's own argument order.
        app.coins.CoinsScreenKt.CoinBalance(Z.t_2.p(changed | 1), (Composer) p1, balance);
        return kotlin.Unit.INSTANCE;
    }
}
