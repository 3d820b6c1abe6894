package app.video.ui

import app.dispatch.ActionDispatcher
import com.app.ellatro.features.video.presentation.fragments.UploadedVideoPrivacyFragment

/**
 * Collects the view model's events; this never returns.
 */
class UploadedVideoShareCollector(
    val fragment: UploadedVideoPrivacyFragment
) {
    /**
     * Each event, in order, reaches an ActionDispatcher built with this fragment and 25.
     */
    suspend operator fun invoke() {
        fragment.viewModel
            .events
            .collect(ActionDispatcher(fragment, 25))
    }
}
