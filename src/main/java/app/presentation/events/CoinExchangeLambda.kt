/*
 * Runs the view model's coinExchangeUseCase with null params and hands every emitted value to an
 * ActionDispatcher built with 26.
 */
package app.presentation.events

import app.dispatch.ActionDispatcher
import com.app.ellatro.features.wallet.presentation.viewmodel.CoinExchangeViewModel
import kotlinx.coroutines.CoroutineScope

internal class CoinExchangeLambda(
    private val viewModel: CoinExchangeViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.coinExchangeUseCase
            .execute(null)
            .collect(ActionDispatcher(viewModel, 26))
    }


}
