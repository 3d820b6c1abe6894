package app.video.ui

import com.app.ellatro.features.video.presentation.fragments.UploadedVideoPrivacyFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the view model's privacy flow.
 */
class UploadedVideoPrivacyCollector(
    val fragment: UploadedVideoPrivacyFragment
) {
    /**
     * collectLatest cancels unfinished handling of a privacy level once a newer one arrives.
     */
    suspend operator fun invoke() {
        fragment.viewModel
            .privacyLevelFlow
            .collectLatest(PrivacyStateCollector(fragment))
    }
}
