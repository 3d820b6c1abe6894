/*
 * Observes the view model's historyRepository with the filter wrapped in
 * TransactionHistoryUseCase.Params and hands every emitted value to an ActionDispatcher built with
 * 29, returning once that flow completes.
 */
package app.presentation.events

import app.dispatch.ActionDispatcher
import com.app.ellatro.features.wallet.domain.TransactionHistoryUseCase
import com.app.ellatro.features.wallet.presentation.viewmodel.TransactionHistoryViewModel
import kotlinx.coroutines.CoroutineScope

internal class TransactionHistoryLambda(
    private val viewModel: TransactionHistoryViewModel,
    private val filter: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.historyRepository
            .observe(TransactionHistoryUseCase.Params(filter))
            .collect(ActionDispatcher(viewModel, 29))

    }


}
