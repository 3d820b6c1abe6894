package app.home.actions

import kotlinx.coroutines.flow.collectLatest
import com.app.ellatro.features.home.presentation.fragments.VideoCommentsFragment

class VideoCommentsPostsCollector(
  private val fragment: VideoCommentsFragment
) {

    /**
     * Returns only when collectLatest returns for the comments state flow.
     */
    suspend operator fun invoke() {
        fragment.viewModel.commentsStateFlow.collectLatest(
            CommentsPageCollector(fragment, null) as suspend (Any?) -> Unit
        )
    }
}
