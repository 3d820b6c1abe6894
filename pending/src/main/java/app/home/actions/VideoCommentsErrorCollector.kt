package app.home.actions

import com.app.ellatro.features.home.presentation.fragments.VideoCommentsFragment

class VideoCommentsErrorCollector(
  private val fragment: VideoCommentsFragment
) {

    /**
     * Returns only when Nf.a_2.x returns for the loading state flow.
     */
    suspend operator fun invoke() {
        Nf.a_2.x(
            fragment.viewModel.loadingStateFlow,
            NewCommentCollector(fragment)
        )
    }
}
