package app.home.actions

import kotlinx.coroutines.flow.collectLatest
import com.app.ellatro.features.home.presentation.fragments.VideoCommentsFragment

class VideoCommentsStateCollector(
  private val fragment: VideoCommentsFragment
) {

    /**
     * Returns only when collectLatest returns for the replies state flow.
     */
    suspend operator fun invoke() {
        fragment.viewModel.repliesStateFlow.collectLatest(
            RepliesPageCollector(fragment, null) as suspend (Any?) -> Unit
        )
    }
}
