package app.home.actions

import kotlinx.coroutines.flow.collectLatest
import com.app.ellatro.features.home.presentation.fragments.ReelViewFragment

class ReelsStateCollector(
  private val fragment: ReelViewFragment
) {

    /**
     * Returns only when collectLatest returns for the feed type flow.
     */
    suspend operator fun invoke() {
        fragment.viewModel.feedType.collectLatest(
            FeedTypeChangeCollector(fragment, null) as suspend (Any?) -> Unit
        )
    }
}
