/*
 * Passes null to the co-host repository's D and collects the result with a CoHostingCollector
 * built from the view model and 0.
 */
package app.live.battle

import kotlinx.coroutines.CoroutineScope
import com.app.ellatro.features.live.battle.viewmodel.CoHostingViewModel

class CoHostingCollector2(
    private val viewModel: CoHostingViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) = viewModel.coHostRepository.D(null).collect(CoHostingCollector(viewModel, 0))
}
