package app.ui.lambdas

import android.view.ViewGroup
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.State
import app.chat.ChatController
import app.chat.models.ChatMessageRequest
import app.fragments.UserSearchFragment
import app.home.actions.ShareUrlLoader
import app.session.ui.SessionViewModel
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment
import com.app.ellatro.features.video.presentation.fragments.LocalVideoViewFragment
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The screens' members under the names the first commit's UiLambda calls (written from it; each hands on to the
 * built member of the same job).
 */

/** A state's value read as its getter (kinds 4 and 6). */
fun State<*>.getValue(): Any? = value

/** The live chat's send (kinds 14 and 15). */
fun ChatController.send(request: ChatMessageRequest) = sendMessage(request)

/** The live streams' reject (kind 14): the chat's rejected-request message to the user. */
fun LiveStreamsViewModel.rejectJoinRequest(message: String, userId: String) = sendRequestRejected(message, userId)

fun LiveStreamsFragment.getViewModel() = viewModel

/** The search view model's sign-in check (kind 18). */
fun UserSearchFragment.isSignedIn() = searchViewModel.isSessionActive()
fun com.app.ellatro.features.search.presentation.viewmodel.SearchResultsViewModel.getIsLoggedIn() = isSessionActive()

/** The session as kinds 11, 15 and 22 read it: the signed-in user's state, and its id. */
class SessionRead(private val model: SessionViewModel) {
    val userState get() = this
    val state get() = this
    val value get() = session.SessionData(model.getSessionManager().currentUser())

    fun currentUserId() = model.getSessionManager().currentUserId()
}

fun SessionViewModel.getSession() = SessionRead(this)

/** The share link's block (kinds 11 and 22): the video's share URL loaded for the fragment. */
operator fun ShareUrlLoader.invoke(fragment: Fragment, videoId: String, completion: Continuation<*>?):
    suspend CoroutineScope.() -> Unit = {
    load(this, fragment as com.app.ellatro.features.home.presentation.fragments.ReelViewFragment, videoId)
}

/** The video page's profile navigation (kind 22): the user's profile. */
fun navigateToProfile(fragment: LocalVideoViewFragment, userId: String) =
    fragment.findNavController().navigate(
        com.app.ellatro.R.id.userProfileFragment, app.profile2.ComposeProfileFragmentArgs(userId).toBundle(), null)

/** The live streams' heart layer (kind 15): the layer over the streams' root, added once. */
val databinding.FragmentLiveStreamsBinding.heartView: hearts.HeartLayout
    get() {
        val root = root as ViewGroup
        for (i in 0 until root.childCount) {
            (root.getChildAt(i) as? hearts.HeartLayout)?.let { return it }
        }
        return hearts.HeartLayout(root.context).also {
            root.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

/** A row's vertical alignment in its row (kind 21's avatar; foundation's element is internal): the content aligned in the height it gets. */
class VerticalAlignElement(alignment: androidx.compose.ui.Alignment.Vertical) :
    androidx.compose.ui.Modifier by androidx.compose.ui.Modifier.wrapContentHeight(alignment)

/** The type scale's and colour scheme's members by their declaration order (kind 21's name: bodyLarge, secondary). */
val androidx.compose.material3.Typography.j get() = bodyLarge
val androidx.compose.material3.ColorScheme.f get() = secondary.value.toLong()
