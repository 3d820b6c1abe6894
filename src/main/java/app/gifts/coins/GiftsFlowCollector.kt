package app.gifts.coins

import com.app.ellatro.features.gifts.presentation.viewmodel.GiftsViewModel

/** Collects the view model's flow with a [GiftsEmitter]. */
class GiftsFlowCollector(private val viewModel: GiftsViewModel) {

    suspend fun collect() {
        // observe is called with null; each collect builds a new GiftsEmitter.
        viewModel.preferences.observe(null).collect(GiftsEmitter(viewModel))
    }
}
