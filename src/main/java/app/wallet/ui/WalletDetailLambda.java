/*
 * Defers one of three WalletScreenKt detail composables, each given the same modifier, label and
 * value in that order plus a derived changed value; the typed invoke picks the target by classId
 * and the generic invoke adapts it to Function2 and returns kotlin.Unit.
 */
package app.wallet.ui;

import wallet.WalletScreenKt;

// Composable lambda; classId selects which detail row is shown.
public final class WalletDetailLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final androidx.compose.ui.Modifier modifier;
    public final String label;
    public final String value;
    public final int changed;

    /**
     * The fourth argument is changed and the fifth is classId, so (m, "Fee", "2.00", 0, 1) draws
     * ServiceFeeRow.
     */
    public WalletDetailLambda(androidx.compose.ui.Modifier composeModifier, String str, String str2, int i, int i2) {
        super(2);
        this.classId = i2;
        this.modifier = composeModifier;
        this.label = str;
        this.value = str2;
        this.changed = i;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        int p = Z.t_2.p(this.changed | 1);
        String str = this.value;
        String str2 = this.label;
        androidx.compose.ui.Modifier composeModifier = this.modifier;
        switch (this.classId) {
            case 0:
                WalletScreenKt.showDateTime(composeModifier, str2, str, composer, p);
                break;
            case 1:
                WalletScreenKt.ServiceFeeRow(composeModifier, str2, str, composer, p);
                break;
            // Any classId other than 0 or 1 renders TransactionDetailsCard.
            default:
                WalletScreenKt.TransactionDetailsCard(composeModifier, str2, str, composer, p);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
