/*
 * Checks that the wallet's use-case functions answer with fixed, successful Retrofit responses for
 * each input the test tries. Each function is built fresh and called through its m method with a
 * null second argument, and the response body is cast to the matching UI state. The OTP verify and
 * resend functions fill opposite fields of OtpVerifyUiState. The history, refund-filter and
 * refund-summary functions return fixed lists and values that the test pins down by count and
 * content.
 */
package app.wallet.usecases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.draft.TransactionService;
import app.effects7.MediaHelper;
import app.filters.ColorFilters;
import app.ui.state.OtpVerifyUiState;
import app.ui.state.TransactionHistoryUiState;
import app.ui.state.TransactionRefundUiState;
import com.app.ellatro.features.wallet.data.CoinsHistoryRefund;
import com.app.ellatro.features.wallet.data.TransactionHistory;
import com.app.ellatro.features.wallet.data.TransactionRefund;
import com.app.ellatro.features.wallet.domain.OtpVerifyUseCase;
import com.app.ellatro.features.wallet.domain.TransactionHistoryRefundUseCase;
import com.app.ellatro.features.wallet.domain.TransactionHistoryUseCase;
import java.util.List;
import org.junit.Test;
import retrofit2.Response;

/** The wallet's use cases as the first commit has them: no data source behind them, fixed answers. */
public class WalletUseCasesTest {

    /** N5: a wallet action's OTP check passes whatever code is typed, and with no code at all. */
    @Test
    public void otpIsAcceptedWhateverItSays() {
        OtpVerifyFunction verify = new OtpVerifyFunction(new ColorFilters());
        // The three cases are a six-digit code, a non-numeric one and a null Params object, and
        // each must get the same answer.
        for (OtpVerifyUseCase.Params params : new OtpVerifyUseCase.Params[]{new OtpVerifyUseCase.Params("000000"), new OtpVerifyUseCase.Params("wrong"), null}) {
            Response<?> answer = (Response<?>) verify.m(params, null);
            OtpVerifyUiState state = (OtpVerifyUiState) answer.body();
            // isSuccessful holds only for an HTTP status in 200..299, so the verify path must
            // report success and not just carry a body.
            assertTrue(answer.isSuccessful());
            // A verify answer has OtpValid "OK" and an empty OtpResend, and the resend answer
            // below has them the other way round.
            assertEquals("OK", state.OtpValid);
            assertEquals("", state.OtpResend);
        }
        // The resend function also succeeds with null params and no code at all.
        OtpVerifyUiState resend = (OtpVerifyUiState) ((Response<?>) new SimpleOkFunction(new ColorFilters()).m(null, null)).body();
        assertEquals("OK", resend.OtpResend);
        assertEquals("", resend.OtpValid);
    }

    /** N4: the history lists its rows; only bank transfers carry the transfer fields. */
    @Test
    public void historyListsRowsAndTransferFields() {
        Response<?> answer = (Response<?>) new TransactionHistoryListFunction(new TransactionService())
                .m(new TransactionHistoryUseCase.Params("user-1"), null);
        List<?> rows = ((TransactionHistoryUiState) answer.body()).transactionHistoryList;
        assertEquals(13, rows.size());
        for (Object o : rows) {
            TransactionHistory row = (TransactionHistory) o;
            // Every row that is not typed "Bank Transfer" must have both the account number and
            // the service fee as empty strings.
            boolean transfer = row.getTransactionType().equals("Bank Transfer");
            assertEquals(transfer ? "01123456702" : "", row.getAccountNumber());
            assertEquals(transfer ? "2.90 USD" : "", row.getServiceFee());
        }
        List<?> filters = ((TransactionRefundUiState) ((Response<?>) new TransactionRefundListFunction(new TransactionService())
                .m(new TransactionHistoryRefundUseCase.Params("user-1"), null)).body()).transactionRefundList;
        // Eight refund filters, with the catch-all "All types" first.
        assertEquals(8, filters.size());
        assertEquals("All types", ((TransactionRefund) filters.get(0)).getTransactionRefund());
        // This function's m takes the user id as a plain String, not a Params object.
        CoinsHistoryRefund refund = (CoinsHistoryRefund) ((Response<?>) new CoinsHistoryRefundFunction(new MediaHelper()).m("user-1", null)).body();
        // The limit is a String, and it is the same 100 the refund screen shows as remaining /
        // total.
        assertEquals("100", refund.getRemainingWithdrawalLimit());
    }
}
