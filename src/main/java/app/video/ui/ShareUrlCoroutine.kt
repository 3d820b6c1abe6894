/*
 * Looks up the value stored under the key video_share_url and, only when it is not null, launches
 * a ShareLinkAction with it and the given baseUrl on the fragment's mainDispatcher.
 */
package app.video.ui

import com.app.ellatro.features.video.presentation.fragments.LocalVideoViewFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Reads the stored share URL and, if there is one, starts sharing.
 */
class ShareUrlCoroutine(
    val fragment: LocalVideoViewFragment,
    val baseUrl: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val shareUrl = fragment.videosViewModel
            .dataStoreManager
            .readValue("video_share_url")

        if (shareUrl != null) {
            // The share step runs as a child coroutine of scope, so invoke returns without waiting
            // for it, and a null read launches nothing.
            scope.launch(
                fragment.mainDispatcher,
                block = ShareLinkAction(
                    fragment,
                    shareUrl,
                    baseUrl,
                    null
                ) as suspend CoroutineScope.() -> Unit
            )
        }
    }
}
