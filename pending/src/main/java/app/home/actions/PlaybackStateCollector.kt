package app.home.actions

import com.app.ellatro.features.home.presentation.fragments.ReelViewFragment

class PlaybackStateCollector(
  private val fragment: ReelViewFragment
) {

    suspend operator fun invoke() {
        Nf.a_2.x(
            fragment.viewModel.progress,
            SeekProgressUpdater(fragment)
        )
    }
}
