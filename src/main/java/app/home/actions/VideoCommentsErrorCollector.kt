package app.home.actions

import kotlinx.coroutines.flow.collectLatest
import com.app.ellatro.features.home.presentation.fragments.VideoCommentsFragment

class VideoCommentsErrorCollector(
  private val fragment: VideoCommentsFragment
) {

    /**
     * Returns only when collectLatest returns for the loading state flow.
     */
    suspend operator fun invoke() {
        fragment.viewModel.loadingStateFlowPublic.collectLatest(
            NewCommentCollector(fragment, null) as suspend (Any?) -> Unit
        )
    }
}
