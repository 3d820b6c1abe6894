/*
 * Sends each privacy level string from the fragment's videosViewModel to a PrivacyStateCollector,
 * cancelling the handling of an older value whenever a newer one is emitted before it finishes.
 */
package app.video.ui

import com.app.ellatro.features.video.presentation.fragments.UploadedVideoPrivacyFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the view model's privacy flow.
 */
class UploadedVideoPrivacyCollector(
    val fragment: UploadedVideoPrivacyFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.videosViewModel
            .privacyLevelFlow
            .collectLatest(PrivacyStateCollector(fragment, null) as suspend (String) -> Unit)
    }
}
