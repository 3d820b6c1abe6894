package app.onboarding2

import app.audio.browser.AudioBrowserState
import app.audio.browser.Categories
import app.audio.browser.ConnectionError
import app.audio.browser.ErrorState
import app.audio.browser.InProgressState
import app.audio.browser.SuccessState
import app.audio.browser.Tracks
import app.browser.AudioBrowserViewModel
import app.browser.FinishDownloadingTrackAction
import app.browser.OpenCategoryAction
import app.browser.SetLoadingStatusAction
import app.browser.ShowEmptyAction
import app.browser.ShowErrorAction
import app.browser.ShowLoadingAction
import app.browser.ShowRetryAction
import app.music3.TrackCategoryType
import java.util.Stack
import kotlin.coroutines.Continuation

/**
 * The audio browser's reducer (nowhere in the first commit; written from AudioBrowserViewModel, which folds its events
 * into a stack of states with it through `scan`): kind 1 gives the stack after one action. The loading actions set the
 * top state's loading status, a finished download is kept on it, and opening a category pushes a state for it (its
 * tracks for a category of tracks, else its sub-categories). Any other action leaves the stack as it is.
 */
class BrowserStateReducer(
    @Suppress("unused") private val owner: AudioBrowserViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : (Any?, Any?, Continuation<Any?>) -> Any? {
    override fun invoke(stackArg: Any?, action: Any?, continuation: Continuation<Any?>): Any? {
        check(kind == 1) { "kind $kind" }
        @Suppress("UNCHECKED_CAST")
        val stack = Stack<AudioBrowserState>().apply { addAll(stackArg as Stack<AudioBrowserState>) }
        val top = stack.pop()
        val status = when (action) {
            is SetLoadingStatusAction -> action.status
            is ShowLoadingAction -> InProgressState(false)
            is ShowRetryAction -> InProgressState(true)
            is ShowEmptyAction -> SuccessState(emptyList<Any>())
            is ShowErrorAction -> ErrorState(ConnectionError())
            else -> null
        }
        when {
            status != null -> stack.push(AudioBrowserState.copy(top, status, null, null, null, null, 4 or 8 or 16 or 32))
            action is FinishDownloadingTrackAction -> stack.push(AudioBrowserState.copy(top, null, null, null, action.track, null, 1 or 4 or 8 or 32))
            action is OpenCategoryAction -> {
                stack.push(top)
                val category = action.data.trackCategory
                val content = if (category.type == TrackCategoryType.TRACKS) Tracks(category) else Categories(category)
                stack.push(AudioBrowserState(InProgressState(false), content, "", top.selectedTrack, top.downloadedTrack, action.data))
            }
            else -> stack.push(top)
        }
        return stack
    }
}
