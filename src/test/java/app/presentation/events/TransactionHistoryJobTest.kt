package app.presentation.events

import android.os.Looper
import app.draft.TransactionService
import app.wallet.usecases.TransactionHistoryListFunction
import app.wallet.usecases.TransactionRefundListFunction
import app.effects7.MediaHelper
import app.wallet.usecases.CoinsHistoryRefundFunction
import com.app.ellatro.features.wallet.data.TransactionRefund
import com.app.ellatro.features.wallet.presentation.viewmodel.CoinHistoryRefundViewModel
import com.app.ellatro.features.wallet.presentation.viewmodel.TransactionHistoryRefundViewModel
import com.app.ellatro.features.wallet.presentation.viewmodel.TransactionHistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * N4 transaction history: the screen's load lambdas run each use case's flow into ActionDispatcher (kind 29 for
 * the history, 28 for the filters), whose collectors write the view models' state on the main thread.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionHistoryJobTest {
    private fun finish(vararg jobs: Job, until: () -> Boolean = { true }) {
        repeat(200) {
            if (jobs.all { it.isCompleted } && until()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun historyRowsTotalsAndFiltersReachTheState() {
        val service = TransactionService()
        val history = TransactionHistoryViewModel(TransactionHistoryListFunction(service))
        val filters = TransactionHistoryRefundViewModel(TransactionRefundListFunction(service))
        val scope = CoroutineScope(Dispatchers.Unconfined)

        finish(scope.launch { TransactionHistoryLambda(history, "").invoke(this) },
            scope.launch { TransactionHistoryRefundLambda(filters, "").invoke(this) })

        val state = history.state.value
        assertFalse(state.isLoading)
        assertEquals(13, state.transactionHistoryList.size)
        // Rewards (6 rows of 1.25) and the rest (7 rows of 1.25) are summed apart, two decimals at most.
        assertEquals("7.5", state.totalIn)
        assertEquals("8.75", state.totalOut)
        val labels = filters.state.value.transactionRefundList.map { (it as TransactionRefund).transactionRefund }
        assertEquals(8, labels.size)
        assertEquals("All types", labels.first())
        assertEquals("Other", labels.last())
    }

    /** N4 refund summary: the view model runs its use case when made, and kind 27 puts the summary in its state. */
    @Test
    fun refundSummaryReachesTheState() {
        val refunds = CoinHistoryRefundViewModel(CoinsHistoryRefundFunction(MediaHelper()))
        finish(until = { refunds.state.value.coinsHistoryRefund.remainingWithdrawalLimit.isNotEmpty() })

        assertEquals("100", refunds.state.value.coinsHistoryRefund.remainingWithdrawalLimit)
        assertEquals("USD", refunds.state.value.coinsHistoryRefund.availableBalanceCurrency)
    }
}
