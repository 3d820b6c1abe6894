/*
 * Collects the view model's progress flow with collectLatest, handing each value to a
 * SeekProgressUpdater. A newer value cancels unfinished handling of the previous one.
 */
package app.home.actions

import kotlinx.coroutines.flow.collectLatest
import com.app.ellatro.features.home.presentation.fragments.ReelViewFragment

class PlaybackStateCollector(
  private val fragment: ReelViewFragment
) {

    suspend operator fun invoke() {
        fragment.viewModel.progress.collectLatest(
            SeekProgressUpdater(fragment, null) as suspend (Any?) -> Unit
        )
    }
}
