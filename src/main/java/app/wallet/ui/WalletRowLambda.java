/*
 * Captures seven arguments for one AppTexts.StyledText call, and invoke replays them with the
 * Composer it receives, returning kotlin.Unit.
 */
package app.wallet.ui;

import components.AppTexts;

/**
 * The restart block of components.AppTexts.StyledText (named wallet.WalletScreenKt.StyledText in the first commit, the
 * same composable). Always renders StyledText with the six captured display values, in constructor order.
 */
public final class WalletRowLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final int number;
    public final long firstValue;
    public final androidx.compose.ui.text.font.FontWeight weight;
    public final long secondValue;
    public final int changed;

    public WalletRowLambda(String str, androidx.compose.ui.Modifier composeModifier, int i, long j, androidx.compose.ui.text.font.FontWeight fontWeight, long j2, int i2) {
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
        // The Composer cast comes first; the int after it is unboxed and discarded, so a
        // non-Number still throws ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Forwards changed with its lowest bit set through Z.t_2.p instead of the received int,
        // e.g. changed 0 gives 1; firstValue and secondValue pass through as raw longs.
        AppTexts.StyledText(this.text, this.modifier, this.number, this.firstValue, this.weight, this.secondValue, composer, Z.t_2.p(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
