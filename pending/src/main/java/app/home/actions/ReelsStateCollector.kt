package app.home.actions

import com.app.ellatro.features.home.presentation.fragments.ReelViewFragment

class ReelsStateCollector(
  private val fragment: ReelViewFragment
) {

    /**
     * Returns only when Nf.a_2.x returns for the feed type flow.
     */
    suspend operator fun invoke() {
        Nf.a_2.x(
            fragment.viewModel.feedType,
            FeedTypeCollector(fragment)
        )
    }
}
