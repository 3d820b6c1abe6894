/*
 * Supplies a fixed successful Retrofit response listing eight TransactionRefund category labels,
 * independent of the Params it receives.
 */
package app.wallet.usecases;

import app.wrapper.TransactionRepository;
import app.draft.TransactionService;
import app.util2.CommonUtils;
import app.ui.state.TransactionRefundUiState;
import retrofit2.Response;

import com.app.ellatro.features.wallet.data.TransactionRefund;
import com.app.ellatro.features.wallet.domain.TransactionHistoryRefundUseCase;

public final class TransactionRefundListFunction extends com.bumptech.glide.d_2 {
    /**
     * Always holds a TransactionService, the only type the constructor accepts, so the cast below
     * cannot fail.
     */
    public final TransactionRepository repository;

    @Override // com.bumptech.glide.d_2
    public final Object m(Object obj, kotlin.coroutines.Continuation continuation) {
        // Null passes this cast; any type other than TransactionHistoryRefundUseCase.Params throws
        // ClassCastException.
        TransactionHistoryRefundUseCase.Params transactionHistoryRefundUseCase$Params = (TransactionHistoryRefundUseCase.Params) obj;
        if (transactionHistoryRefundUseCase$Params != null) {
            transactionHistoryRefundUseCase$Params.getUserId();
        }
        ((TransactionService) repository).getClass();
        // The labels keep this order, with the catch-all "All types" first and "Other" last.
        return Response.success(new TransactionRefundUiState(CommonUtils.listOf(new TransactionRefund[]{new TransactionRefund("All types"), new TransactionRefund("Recharge"), new TransactionRefund("Gifts sent"), new TransactionRefund("Awards"), new TransactionRefund("Treasure Box"), new TransactionRefund("Goody Bag"), new TransactionRefund("Star Comments"), new TransactionRefund("Other")}), 3));
    }

    public TransactionRefundListFunction(TransactionService transactionService) {
        this.repository = transactionService;
    }
}
