package app.gifts.coins

import com.app.ellatro.features.gifts.presentation.viewmodel.CoinViewModel

/** Collects the view model's flow into a [CoinEmitter]. */
class CoinFlowCollector(private val viewModel: CoinViewModel) {

    suspend fun collect() {
        // Emitter built with 0; CoinSecondFlowCollector uses 1 on the repository flow.
        viewModel.preferences.observe(null).collect(CoinEmitter(viewModel, 0))
    }
}
