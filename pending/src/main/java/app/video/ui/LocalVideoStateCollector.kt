package app.video.ui

import app.dispatch.ActionDispatcher
import com.app.ellatro.features.video.presentation.fragments.LocalVideoViewFragment

/**
 * Collects the view model's loading state; this never returns.
 */
class LocalVideoStateCollector(
    val fragment: LocalVideoViewFragment
) {
    /**
     * Each loading state, in order, reaches an ActionDispatcher built with this fragment and 24.
     */
    suspend operator fun invoke() {
        fragment.getVideosViewModel()
            .loadingState
            .collect(ActionDispatcher(fragment, 24))
    }
}
