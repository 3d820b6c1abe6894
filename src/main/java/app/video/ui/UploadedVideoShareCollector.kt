/*
 * Forwards each event from the fragment's videosViewModel, in order, to an ActionDispatcher
 * created with the fragment and the code 25, finishing one before taking the next.
 */
package app.video.ui

import app.dispatch.ActionDispatcher
import com.app.ellatro.features.video.presentation.fragments.UploadedVideoPrivacyFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's events; this never returns.
 */
class UploadedVideoShareCollector(
    val fragment: UploadedVideoPrivacyFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.videosViewModel
            .events
            .collect(ActionDispatcher(fragment, 25))
    }
}
