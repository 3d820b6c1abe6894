package app.composables;

/**
 * Minimal form of the first commit's WalletScreenLambda (the full file is in pending/: its other kinds draw the wallet
 * screens, whose composables don't compile yet). Here only kind 5, the coin screen's restart block, with the
 * first-commit lines of that case; the first-commit file replaces this one when it compiles. (Case 5 names the coin
 * screen's class coinui.CoinScreenKt; it is app.coins.CoinsScreenKt.)
 */
public final class WalletScreenLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int selector;

    public final Object first;
    public final Object callback;
    public final Object third;
    public final Object action;
    public final int arity;
    public final int changedFlags;

    public final void render(androidx.compose.runtime.Composer composer, int changed) {
        int kind = this.selector;
        int changedBits = this.arity;
        Object callbackValue = this.callback;
        Object firstValue = this.first;
        Object actionValue = this.action;
        Object thirdValue = this.third;
        switch (kind) {
            case 5:
                app.coins.CoinsScreenKt.CoinScreen((kotlin.jvm.functions.Function0) callbackValue, (kotlin.jvm.functions.Function1) actionValue, (kotlin.jvm.functions.Function0) firstValue, (app.coins.state.CoinUiState) thirdValue, composer, Z.t_2.p(changedBits | 1), this.changedFlags);
                return;
            default:
                throw new IllegalStateException("WalletScreenLambda kind " + kind + " is in pending/");
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        render((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
        return unit;
    }

    /**
     * CoinScreen reads first and callback as two separate kotlin.jvm.functions.Function0 values, so passing them in the
     * wrong order swaps their roles without any error.
     */
    public WalletScreenLambda(kotlin.jvm.functions.Function0 callback, kotlin.jvm.functions.Function1 action, kotlin.jvm.functions.Function0 first, app.coins.state.CoinUiState state, int arity, int changedFlags) {
        super(2);
        this.selector = 5;

        this.callback = callback;
        this.action = action;
        this.first = first;
        this.third = state;
        this.arity = arity;
        this.changedFlags = changedFlags;
    }
}
