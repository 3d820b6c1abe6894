package history;

import androidx.compose.runtime.Composer;

import com.app.ellatro.features.wallet.presentation.viewmodel.CoinHistoryRefundViewModel;
import com.app.ellatro.features.wallet.presentation.viewmodel.TransactionHistoryRefundViewModel;
import com.app.ellatro.features.wallet.presentation.viewmodel.TransactionHistoryViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Missing from the first commit, written from its caller (WalletContentLambda case 5, the restart of the transaction
 * history's screen on its three view models): handed on to WalletContentPieces' HistoryScreenContent, its back.
 */
public final class HistoryContent {
    private HistoryContent() {
    }

    public static void Screen(TransactionHistoryViewModel history, TransactionHistoryRefundViewModel refunds,
            CoinHistoryRefundViewModel coinRefunds, Function0 onAction, Function0 onBack, Composer composer, int changed, int defaults) {
        app.composables.WalletContentPiecesKt.HistoryScreenContent(onBack, composer, 0);
    }
}
