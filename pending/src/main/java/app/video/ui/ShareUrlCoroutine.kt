package app.video.ui

import com.app.ellatro.features.video.presentation.fragments.LocalVideoViewFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reads the stored share URL and, if there is one, starts sharing.
 */
class ShareUrlCoroutine(
    val fragment: LocalVideoViewFragment,
    val baseUrl: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val shareUrl = fragment.getVideosViewModel()
            .preferences()
            .getString("video_share_url")

        // Without a stored URL nothing is launched and invoke simply returns.
        if (shareUrl != null) {
            // Sharing runs as a separate coroutine on the fragment's launch context; invoke does
            // not wait for it.
            scope.launch(
                fragment.launchContext(),
                block = ShareLinkAction(
                    fragment,
                    shareUrl,
                    baseUrl
                )
            )
        }
    }
}
