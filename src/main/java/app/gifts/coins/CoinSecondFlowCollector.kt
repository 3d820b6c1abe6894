/*
 * Collects the repository flow from observe(null) into a CoinEmitter built with 1, suspending
 * until that collection returns.
 */
package app.gifts.coins

import com.app.ellatro.features.gifts.presentation.viewmodel.CoinViewModel

class CoinSecondFlowCollector(
    private val viewModel: CoinViewModel,
) {

    suspend fun collect() {
        viewModel.repository.observe(null).collect(
            CoinEmitter(viewModel = viewModel, 1)
        )
    }
}
