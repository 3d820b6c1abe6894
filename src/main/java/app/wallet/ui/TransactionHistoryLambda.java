/*
 * Stores one TransactionHistory, a selector and a changed bit set, and on invoke renders exactly
 * one WalletScreenKt transaction composable for that history; the generic invoke unwraps its
 * Composer and int, delegates, and returns kotlin.Unit.
 */
package app.wallet.ui;

import com.app.ellatro.features.wallet.data.TransactionHistory;
import wallet.WalletScreenKt;

// Composable lambda; classId selects which transaction composable is shown.
public final class TransactionHistoryLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final TransactionHistory history;
    public final int changed;

    /**
     * Argument order differs from field order: the second argument becomes changed and the third
     * becomes classId, so new TransactionHistoryLambda(h, 0, 4) draws TransactionRow.
     */
    public TransactionHistoryLambda(TransactionHistory transactionHistory, int i, int i2) {
        super(2);
        this.classId = i2;
        this.history = transactionHistory;
        this.changed = i;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // The int passed in is ignored; the value forwarded comes from changed with its lowest bit
        // set, e.g. changed 6 gives 6|1 = 7 to Z.t_2.p.
        int p = Z.t_2.p(this.changed | 1);
        TransactionHistory transactionHistory = this.history;
        switch (this.classId) {
            case 0:
                WalletScreenKt.TransactionAmountHeader(transactionHistory, composer, p);
                break;
            case 1:
                WalletScreenKt.TransactionDetails(transactionHistory, composer, p);
                break;
            case 2:
                WalletScreenKt.TransactionHistoryCard(transactionHistory, composer, p);
                break;
            case 3:
                WalletScreenKt.TransactionHistoryContent(transactionHistory, composer, p);
                break;
            case 4:
                WalletScreenKt.TransactionRow(transactionHistory, composer, p);
                break;
            // Any classId other than 0 to 4, such as 5 or -1, falls through to
            // TransactionHistoryRow.
            default:
                WalletScreenKt.TransactionHistoryRow(transactionHistory, composer, p);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
