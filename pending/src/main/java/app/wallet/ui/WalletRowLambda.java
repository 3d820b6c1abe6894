package app.wallet.ui;

import wallet.WalletScreenKt;

/**
 * Always renders StyledText with the six captured display values, in constructor order.
 */
public final class WalletRowLambda extends yg.l_2 implements xg.n_2 {
    public final String text;
    public final l0.q_2 modifier;
    public final int number;
    public final long firstValue;
    public final W0.D_2 weight;
    public final long secondValue;
    public final int changed;

    public WalletRowLambda(String str, l0.q_2 composeModifier, int i, long j, W0.D_2 fontWeight, long j2, int i2) {
        super(2);
        this.text = str;
        this.modifier = composeModifier;
        this.number = i;
        this.firstValue = j;
        this.weight = fontWeight;
        this.secondValue = j2;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Z.o_2 composer = (Z.o_2) obj;
        ((Number) obj2).intValue();
        WalletScreenKt.StyledText(this.text, this.modifier, this.number, this.firstValue, this.weight, this.secondValue, composer, Z.t_2.p(this.changed | 1));
        return kg.w_2.a;
    }
}
