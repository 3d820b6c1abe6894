/*
 * Runs the view model's coinHistoryRefundUseCase with null params and hands every emitted value to
 * an ActionDispatcher built with 27, returning once that flow completes.
 */
package app.presentation.events

import app.dispatch.ActionDispatcher
import com.app.ellatro.features.wallet.presentation.viewmodel.CoinHistoryRefundViewModel
import kotlinx.coroutines.CoroutineScope

internal class CoinHistoryRefundLambda(
    private val viewModel: CoinHistoryRefundViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.coinHistoryRefundUseCase
            .execute(null)
            .collect(ActionDispatcher(viewModel, 27))

    }


}
