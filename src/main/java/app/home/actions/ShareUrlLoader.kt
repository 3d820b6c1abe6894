/*
 * Reads a stored share URL and, if present, starts ShareLinkSender on the main dispatcher.
 */
package app.home.actions

import com.app.ellatro.features.home.presentation.fragments.ReelViewFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object ShareUrlLoader {
    suspend fun load(scope: CoroutineScope, fragment: ReelViewFragment, videoUrl: String?) {
        // A missing value ends load without launching anything.
        val shareUrl = fragment.authTokenStore!!.readValue("video_share_url") ?: return

        scope.launch(fragment.mainDispatcher, block = ShareLinkSender(fragment, shareUrl, videoUrl, null) as suspend CoroutineScope.() -> Unit)
    }
}
