package app.home.actions

import kotlinx.coroutines.flow.collectLatest
import com.app.ellatro.features.home.presentation.fragments.ReelViewFragment

class ReelsEventCollector(
  private val fragment: ReelViewFragment
) {

    /**
     * Returns only when collectLatest returns for the feed state flow.
     */
    suspend operator fun invoke() {
        fragment.viewModel.feedStateFlow.collectLatest(
            FeedStateCollector(fragment, null) as suspend (Any?) -> Unit
        )
    }
}
