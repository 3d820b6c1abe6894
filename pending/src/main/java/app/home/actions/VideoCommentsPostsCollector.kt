package app.home.actions

import com.app.ellatro.features.home.presentation.fragments.VideoCommentsFragment

class VideoCommentsPostsCollector(
  private val fragment: VideoCommentsFragment
) {

    /**
     * Returns only when Nf.a_2.x returns for the comments state flow.
     */
    suspend operator fun invoke() {
        Nf.a_2.x(
            fragment.viewModel.commentsStateFlow,
            CommentsPageCollector(fragment)
        )
    }
}
