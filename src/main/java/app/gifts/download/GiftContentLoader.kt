/*
 * Observes featureFlags for the given timestamp; collectLatest cancels an unfinished sync whenever
 * a newer result arrives.
 */
package app.gifts.download

import com.app.ellatro.features.home.config.AppViewModel
import kotlinx.coroutines.flow.collectLatest

class GiftContentLoader(private val viewModel: AppViewModel, private val timestamp: String?) {
    suspend operator fun invoke() {
        val syncer = GiftContentSyncer(viewModel)
        viewModel.featureFlags.observe(timestamp).collectLatest { syncer(it) }
    }
}
