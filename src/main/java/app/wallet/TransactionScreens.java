package app.wallet;

import androidx.compose.runtime.Composer;
import com.app.ellatro.features.wallet.data.TransactionHistory;
import wallet.WalletScreenKt;

/** The wallet graph's transaction route (app.navigation.DispatchLambda's other kinds). */
public final class TransactionScreens {
    private TransactionScreens() {
    }

    /** The chosen transaction's page (WalletScreenKt.TransactionHistoryContent); none chosen, nothing. */
    public static void transactionHistoryScreen(TransactionHistory history, Composer composer, int changed) {
        composer.startReplaceGroup(-1530241937);
        if (history != null) {
            WalletScreenKt.TransactionHistoryContent(history, composer, 0);
        }
        composer.endReplaceGroup();
    }
}
