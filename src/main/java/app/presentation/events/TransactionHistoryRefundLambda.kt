/*
 * Observes the view model's refundRepository with the transactionId wrapped in
 * TransactionHistoryRefundUseCase.Params and hands every emitted value to an ActionDispatcher
 * built with 28, returning once that flow completes.
 */
package app.presentation.events

import app.dispatch.ActionDispatcher
import com.app.ellatro.features.wallet.domain.TransactionHistoryRefundUseCase
import com.app.ellatro.features.wallet.presentation.viewmodel.TransactionHistoryRefundViewModel
import kotlinx.coroutines.CoroutineScope

internal class TransactionHistoryRefundLambda(
    private val viewModel: TransactionHistoryRefundViewModel,
    private val transactionId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.refundRepository
            .observe(TransactionHistoryRefundUseCase.Params(transactionId))
            .collect(ActionDispatcher(viewModel, 28))

    }


}
