/*
 * Serves a transaction history request with a fixed successful Retrofit response: a
 * TransactionHistoryUiState wrapping thirteen TransactionHistory rows built in place. The rows do
 * not depend on the Params argument, and a null Params is accepted.
 */
package app.wallet.usecases;

import app.wrapper.TransactionRepository;
import app.draft.TransactionService;
import app.util2.CommonUtils;
import app.ui.state.TransactionHistoryUiState;
import retrofit2.Response;

import com.app.ellatro.features.wallet.data.TransactionHistory;
import com.app.ellatro.features.wallet.domain.TransactionHistoryUseCase;

public final class TransactionHistoryListFunction extends com.bumptech.glide.d_2 {
    /**
     * Declared as TransactionRepository but always set to a TransactionService by the constructor,
     * so the cast before the response is built cannot fail.
     */
    public final TransactionRepository repository;

    @Override // com.bumptech.glide.d_2
    public final Object m(Object obj, kotlin.coroutines.Continuation continuation) {
        // Only null or a TransactionHistoryUseCase.Params passes this cast; any other type throws
        // ClassCastException.
        TransactionHistoryUseCase.Params transactionHistoryUseCase$Params = (TransactionHistoryUseCase.Params) obj;
        if (transactionHistoryUseCase$Params != null) {
            transactionHistoryUseCase$Params.getUserId();
        }
        ((TransactionService) repository).getClass();
        // The rows alternate between "Live Reward" entries flagged true and "Purchased 1000 Coins"
        // entries flagged false, except that rows eight and nine are both purchases. Rows three
        // and four are bank transfers, one a completed withdrawal and one still processing, and
        // they fill three extra string fields that the other eleven rows leave null. Every other
        // row has status Completed and a type of Reward or Purchased matching its title, and the
        // remaining string fields are identical across all thirteen rows.
        return Response.success(new TransactionHistoryUiState(CommonUtils.listOf(new TransactionHistory[]{
                new TransactionHistory("Live Reward", "1000", "11/09/2024", "12:39:10", "$", "1.25", true, "242", "Completed", "9/30/2024", "1:14:34 PM", "72737 -settle-creator", "Reward", "20002007420361861019", null, null, null, 114688, null),
                new TransactionHistory("Purchased 1000 Coins", "1000", "11/09/2024", "12:39:10", "$", "1.25", false, "242", "Completed", "9/30/2024", "1:14:34 PM", "72737 -settle-creator", "Purchased", "20002007420361861019", null, null, null, 114688, null),
                new TransactionHistory("Live Reward", "1000", "11/09/2024", "12:39:10", "$", "1.25", true, "242", "Withdrawal Completed", "9/30/2024", "1:14:34 PM", "72737 -settle-creator", "Bank Transfer", "20002007420361861019", "2.90 USD", "348.99 AED", "01123456702"),
                new TransactionHistory("Purchased 1000 Coins", "1000", "11/09/2024", "12:39:10", "$", "1.25", false, "242", "Processing", "9/30/2024", "1:14:34 PM", "72737 -settle-creator", "Bank Transfer", "20002007420361861019", "2.90 USD", "348.99 AED", "01123456702"),
                new TransactionHistory("Live Reward", "1000", "11/09/2024", "12:39:10", "$", "1.25", true, "242", "Completed", "9/30/2024", "1:14:34 PM", "72737 -settle-creator", "Reward", "20002007420361861019", null, null, null, 114688, null),
                new TransactionHistory("Purchased 1000 Coins", "1000", "11/09/2024", "12:39:10", "$", "1.25", false, "242", "Completed", "9/30/2024", "1:14:34 PM", "72737 -settle-creator", "Purchased", "20002007420361861019", null, null, null, 114688, null),
                new TransactionHistory("Live Reward", "1000", "11/09/2024", "12:39:10", "$", "1.25", true, "242", "Completed", "9/30/2024", "1:14:34 PM", "72737 -settle-creator", "Reward", "20002007420361861019", null, null, null, 114688, null),
                new TransactionHistory("Purchased 1000 Coins", "1000", "11/09/2024", "12:39:10", "$", "1.25", false, "242", "Completed", "9/30/2024", "1:14:34 PM", "72737 -settle-creator", "Purchased", "20002007420361861019", null, null, null, 114688, null),
                new TransactionHistory("Purchased 1000 Coins", "1000", "11/09/2024", "12:39:10", "$", "1.25", false, "242", "Completed", "9/30/2024", "1:14:34 PM", "72737 -settle-creator", "Purchased", "20002007420361861019", null, null, null, 114688, null),
                new TransactionHistory("Live Reward", "1000", "11/09/2024", "12:39:10", "$", "1.25", true, "242", "Completed", "9/30/2024", "1:14:34 PM", "72737 -settle-creator", "Reward", "20002007420361861019", null, null, null, 114688, null),
                new TransactionHistory("Purchased 1000 Coins", "1000", "11/09/2024", "12:39:10", "$", "1.25", false, "242", "Completed", "9/30/2024", "1:14:34 PM", "72737 -settle-creator", "Purchased", "20002007420361861019", null, null, null, 114688, null),
                new TransactionHistory("Live Reward", "1000", "11/09/2024", "12:39:10", "$", "1.25", true, "242", "Completed", "9/30/2024", "1:14:34 PM", "72737 -settle-creator", "Reward", "20002007420361861019", null, null, null, 114688, null),
                new TransactionHistory("Purchased 1000 Coins", "1000", "11/09/2024", "12:39:10", "$", "1.25", false, "242", "Completed", "9/30/2024", "1:14:34 PM", "72737 -settle-creator", "Purchased", "20002007420361861019", null, null, null, 114688, null)}), 507));
    }

    public TransactionHistoryListFunction(TransactionService transactionService) {
        this.repository = transactionService;
    }
}
