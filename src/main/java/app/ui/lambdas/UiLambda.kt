package app.ui.lambdas

import androidx.navigation.NavController
import com.app.ellatro.R
import app.friends.FriendsHomeArgs as UserScreenArgs
import kotlin.jvm.internal.Lambda
import android.net.ConnectivityManager
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.display.AnalyticsClickEvent
import app.home.actions.ShareUrlLoader
import app.home.actions.VideoCommentsFragmentArgs
import app.profile2.ComposeProfileFragmentArgs
import app.fragments.TopResultsFragment
import app.fragments.UserSearchFragment
import com.ellatro.core.data.auth.model.UserData
import app.video.flow.FollowUserCoroutine
import app.video.flow.LikeVideoCoroutine
import app.video.flow.UnfollowUserCoroutine
import app.video.ui.VideoOptionsArgs
import app.video.callbacks.VideoLikeCollector
import app.video.ui.ShareUrlCoroutine
import com.app.ellatro.features.video.presentation.fragments.LocalVideoViewFragment
import com.app.ellatro.EllaTroApp
import com.app.ellatro.features.home.presentation.fragments.ReelViewFragment
import com.ellatro.core.data.video.model.VideoItem
import kotlinx.coroutines.launch
import com.app.ellatro.features.live.broadcast.data.JoinRequest
import com.app.ellatro.features.live.broadcast.presentation.fragments.JoinRequestsFragment
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel
import app.chat.models.ChatEventType
import app.chat.models.ChatMessageRequest
import app.chat.models.JoinRequestStatus
import app.chat.models.MessageAttributes
import app.live.join.RemoveStreamByIdCoroutine
import app.session.ui.BaseBottomSheetFragment
import app.lifecycle.collectors.LifecycleFlowsKt.launchWhenCreated
import broadcast.JoinRequestsStateCollector

/**
 * Minimal form of the first commit's UiLambda (the full file is in pending/: its other kinds reach screens,
 * view models and Compose names of other parts that don't compile yet). Here only the kinds whose first-commit
 * lines compile as they stand (13 and 20, row content; 16, the profile's follower/following counts; 11, the feed page's clicks, with the
 * feed's names: `getIsLoggedIn` the session's `isSessionActive`, the session user's photo `currentUser().photo`,
 * `ShareUrlLoader` its `load`; 22, the profile's video page's clicks, with the page's names: `getVideosViewModel()` `videosViewModel`,
 * `networkUtil` `appConfigProvider`, `friendsViewModelLazy.value` `friendsViewModel` (`unfollowUser` its `searchFriends`),
 * `getSession()…user` `getSessionManager().currentUser()`, `BaseViewHolder.navigate` kind 11's profile navigation; 18 and 19, the search's user rows, with the search pages' names: `getIsLoggedIn` the
 * search view model's `isSessionActive`, `updateFollowButton` `bindFollowButton`, `friendsViewModelLazy.value`
 * `friendsViewModel`, `getController()` `epoxyController`, and, as the friends list does, `unfollowUser` and
 * `cancelFollowRequest` the friends view model's `searchFriends`, which unfollows; 14, the live's join-request rows,
 * with the live's names: the chat's `send` its `sendMessage`, `rejectJoinRequest` `sendRequestRejected`, the
 * re-launched `JoinRequestsCollector` `JoinRequestsStateCollector`, which hands the list a copy of the requests); the others throw. The first-commit file replaces this
 * one when it compiles.
 */
/**
 * Three-argument function object whose body is chosen by [kind]; [captured] is the value that body works on.
 */
class UiLambda(
    val captured: Any?,
    val kind: Int
) : Lambda<Unit>(3), (Any?, Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            13 -> {
                rowContent(p1 as G.a0_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return Unit
            }
            16 -> {
                // The lambda receives userId before userName, but UserScreenArgs takes the name
                // first.
                val userId = p1 as String
                val userName = p2 as String
                val position = (p3 as Number).toInt()
                (captured as NavController).navigate(2131362802, UserScreenArgs(userName, userId, position).toBundle(), null)
                return Unit
            }
            11 -> {
                onVideoEvent(p1 as AnalyticsClickEvent, p2 as View, (p3 as Number).toInt())
                return Unit
            }
            22 -> {
                onVideoEvent(p1 as AnalyticsClickEvent, p2 as View, (p3 as Number).toInt())
                return Unit
            }
            20 -> {
                rowContent(p1 as G.a0_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return Unit
            }
            18 -> {
                val data = p1 as UserData
                val event = p2 as AnalyticsClickEvent
                val button = p3 as Button
                when (event) {
                    AnalyticsClickEvent.PROFILE_CLICK -> {
                        val navController = (captured as UserSearchFragment).findNavController()
                        val id = data.id
                        navController.navigate(2131362173, ComposeProfileFragmentArgs(id).toBundle(), null)
                    }
                    AnalyticsClickEvent.FOLLOW_CLICK -> {
                        val fragment = captured as UserSearchFragment
                        if (!fragment.searchViewModel.isSessionActive()) {
                            // When signed out, only the flag matching the account type is reset: a
                            // follow request for private accounts, following for public ones.
                            // Navigation to sign-in follows.
                            if (data.isPrivateAccount()) {
                                data.isFollowRequestMade = false
                            } else {
                                data.isFollowing = false
                            }
                            fragment.findNavController().navigate(R.id.signInFragment, null, null)
                        } else {
                            // The button is updated before the follow request is launched, so the
                            // UI changes without waiting for the result.
                            UserSearchFragment.bindFollowButton(fragment, data, button)
                            fragment.friendsViewModel.followUser(data.id)
                        }
                    }
                    AnalyticsClickEvent.UNFOLLOW_CLICK -> {
                        val fragment = captured as UserSearchFragment
                        UserSearchFragment.bindFollowButton(fragment, data, button)
                        fragment.friendsViewModel.searchFriends(data.id)
                    }
                    AnalyticsClickEvent.CANCEL_FOLLOW_REQUEST_CLICK -> {
                        val fragment = captured as UserSearchFragment
                        UserSearchFragment.bindFollowButton(fragment, data, button)
                        fragment.friendsViewModel.searchFriends(data.id)
                    }
                    else -> {}
                }
                return Unit
            }
            19 -> {
                val userId = p1 as String
                val event = p2 as AnalyticsClickEvent
                val position = (p3 as Number).toInt()
                when (event) {
                    AnalyticsClickEvent.PROFILE_CLICK ->
                        (captured as TopResultsFragment).findNavController()
                            .navigate(2131362173, ComposeProfileFragmentArgs(userId).toBundle(), null)
                    AnalyticsClickEvent.FOLLOW_CLICK -> {
                        val fragment = captured as TopResultsFragment
                        // A null list or a non-UserData entry skips the local flag change, but the
                        // request and the row refresh still happen. A position outside the list
                        // throws.
                        val currentData = fragment.epoxyController.currentData as List<*>?
                        val entry = if (currentData != null) currentData[position] else null
                        val data = entry as? UserData
                        if (data != null) {
                            // Private accounts get a pending request rather than a follow. This
                            // matches the cancel branch, which clears isFollowRequestMade.
                            if (data.isPrivateAccount()) {
                                data.isFollowRequestMade = true
                            } else {
                                data.isFollowing = true
                            }
                        }
                        fragment.friendsViewModel.followUser(userId)
                        fragment.epoxyController.notifyModelChanged(position)
                    }
                    AnalyticsClickEvent.UNFOLLOW_CLICK -> {
                        val fragment = captured as TopResultsFragment
                        val currentData = fragment.epoxyController.currentData as List<*>?
                        val entry = if (currentData != null) currentData[position] else null
                        val data = entry as? UserData
                        if (data != null) {
                            data.isFollowing = false
                        }
                        fragment.epoxyController.notifyModelChanged(position)
                        fragment.friendsViewModel.searchFriends(userId)
                    }
                    AnalyticsClickEvent.CANCEL_FOLLOW_REQUEST_CLICK -> {
                        val fragment = captured as TopResultsFragment
                        val currentData = fragment.epoxyController.currentData as List<*>?
                        val entry = if (currentData != null) currentData[position] else null
                        val data = entry as? UserData
                        if (data != null) {
                            data.isFollowRequestMade = false
                        }
                        fragment.epoxyController.notifyModelChanged(position)
                        fragment.friendsViewModel.searchFriends(userId)
                    }
                    else -> {}
                }
                return Unit
            }
            14 -> {
                val request = p1 as JoinRequest
                val event = p2 as AnalyticsClickEvent
                when (event) {
                    AnalyticsClickEvent.ACCEPT_FOLLOW_REQUEST_CLICK -> {
                        val fragment = captured as JoinRequestsFragment
                        // An accept is sent only while pageIndex is below 4. At 4 or above, the
                        // room-full snackbar is shown and no accept message goes out.
                        if (JoinRequestsFragment.getLiveStreamsViewModel(fragment).pageIndex < 4) {
                            val viewModel = fragment.viewModelDelegate.value as LiveStreamsViewModel
                            val userId = request.userId
                            val requestType = ChatEventType.REQUEST_MESSAGE
                            val type = requestType.type
                            val status = JoinRequestStatus.REQUEST_ACCEPTED.value
                            val attributes = MessageAttributes(type, status, userId, null, 8)
                            val messageType = requestType.type
                            viewModel.chatManager.sendMessage(ChatMessageRequest(messageType, attributes))
                        } else {
                            val message = fragment.getString(R.string.room_full)
                            BaseBottomSheetFragment.showSnackbar(fragment, message)
                        }
                    }
                    AnalyticsClickEvent.REJECT_FOLLOW_REQUEST_CLICK -> {
                        val fragment = captured as JoinRequestsFragment
                        val model = JoinRequestsFragment.getLiveStreamsViewModel(fragment)
                        val userId = request.userId
                        val message = fragment.getString(2132017804)
                        model.sendRequestRejected(message, userId)
                    }
                    else -> {}
                }
                // This runs after every event, handled or not, and also after a room-full refusal.
                // The stream for userId is removed and the collector is launched again.
                val fragment = captured as JoinRequestsFragment
                val model = JoinRequestsFragment.getLiveStreamsViewModel(fragment)
                val userId = request.userId
                model.viewModelScope.launch(model.getDispatcher(), block = RemoveStreamByIdCoroutine(model, userId, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                launchWhenCreated(fragment, JoinRequestsStateCollector(fragment, null))
                return Unit
            }
            else -> throw IllegalStateException("kind $kind is in the pending first-commit file")
        }
    }

    fun rowContent(scope: G.a0_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        var flags = changed
        when (kind) {
            13 -> {
                if ((flags and 0x51) == 16) {
                    val s = Z.s_2.of(composer)
                    if (s.E()) {
                        s.T()
                        return
                    }
                }
                // A true value shows the progress indicator. A false or null value shows the
                // accept label.
                if ((captured as Boolean?) == true) {
                    val s = Z.s_2.of(composer)
                    s.Y(168018007)
                    W.r1_2.a(
                        androidx.compose.foundation.layout.c_2.j(androidx.compose.ui.Modifier.Companion, 24.0f), Wc.a_2.x(2131100678, s), 2.0f, 0L, 0,
                        s, 390, 24
                    )
                    s.r(false)
                } else {
                    val s = Z.s_2.of(composer)
                    s.Y(913887965)
                    val label = Fg.E_2.N(R.string.label_accept_group, s)
                    val fontWeight = W0.D_2.W
                    W.w2_2.b(
                        label, null, Wc.a_2.x(2131100678, s), 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, s, 196608, 0, 131034
                    )
                    s.r(false)
                }
                return
            }
            else -> {
                if ((flags and 0xe) == 0) {
                    flags = flags or (if ((Z.s_2.of(composer)).g(scope)) 4 else 2)
                }
                if ((flags and 0x5b) == 18) {
                    val s = Z.s_2.of(composer)
                    if (s.E()) {
                        s.T()
                        return
                    }
                }
                // Only the first argument's bits, flags & 0xe, are passed on to the wrapped
                // lambda.
                @Suppress("UNCHECKED_CAST")
                (captured as (Any?, Any?, Any?) -> Any?).invoke(scope, composer, flags and 0xe)
                return
            }
        }
    }

    fun onVideoEvent(event: AnalyticsClickEvent, view: View, position: Int) {
        when (kind) {
            11 -> {
                val fragment = captured as ReelViewFragment
                val networkUtil = fragment.networkUtil
                val connectivityManager =
                    EllaTroApp.getAppContext().getSystemService("connectivity") as ConnectivityManager
                // The connectivity check comes before every event here, including share and
                // profile navigation.
                if (!networkUtil.isConnected(connectivityManager)) {
                    Toast.makeText(fragment.requireContext(), "No internet connection", 1).show()
                } else {
                    val items = fragment.items
                    val item = items[position] as VideoItem
                    when (event) {
                        AnalyticsClickEvent.LIKE_CLICK -> {
                            if (!fragment.viewModel.isSessionActive()) {
                                ReelViewFragment.navigateToDestination(fragment)
                            } else {
                                // The like state flips first, and the count moves by one in the
                                // same direction. The label is updated only when view is a
                                // TextView, and the request is launched afterwards.
                                item.isLikedVideo = !item.isLikedVideo
                                if (item.isLikedVideo) {
                                    item.likes = item.likes + 1
                                    val labelView = view as? TextView
                                    labelView?.text = item.likes.toString()
                                } else {
                                    item.likes = item.likes - 1
                                    val labelView = view as? TextView
                                    labelView?.text = item.likes.toString()
                                }
                                val viewModel = fragment.viewModel
                                val action = {}
                                viewModel.viewModelScope.launch(
                                    viewModel.getDispatcher(),
                                    block = LikeVideoCoroutine(viewModel, item, action, null)
                                )
                            }
                        }
                        AnalyticsClickEvent.COMMENT_CLICK -> {
                            if (!fragment.viewModel.isSessionActive()) {
                                ReelViewFragment.navigateToDestination(fragment)
                            } else {
                                val navController = fragment.findNavController()
                                val videoId = item.id
                                val userId = item.userId
                                val comments = item.comments.toString()
                                val disabled = java.lang.Boolean.parseBoolean(item.disableComment)
                                val user = fragment.viewModel.getSessionManager().currentUser()
                                val photo = user?.photo ?: ""
                                navController.navigate(
                                    R.id.videoCommentFragment,
                                    VideoCommentsFragmentArgs(videoId, userId, comments, disabled, photo).toBundle(),
                                    null
                                )
                            }
                        }
                        AnalyticsClickEvent.SHARE_CLICK -> {
                            val videoId = (items[position] as VideoItem).id
                            fragment.viewLifecycleOwner.lifecycleScope.launch(
                                fragment.ioDispatcher
                            ) { ShareUrlLoader.load(this, fragment, videoId) }
                        }
                        AnalyticsClickEvent.USER_PROFILE_CLICK -> {
                            val userId = (items[position] as VideoItem).userId
                            if (userId.isNotEmpty()) {
                                fragment.findNavController()
                                    .navigate(R.id.userProfileFragment, ComposeProfileFragmentArgs(userId).toBundle(), null)
                            } else {
                                fragment.findNavController()
                                    .navigate(R.id.userProfileFragment, ComposeProfileFragmentArgs("").toBundle(), null)
                            }
                        }
                        AnalyticsClickEvent.FOLLOW_CLICK -> {
                            if (!fragment.viewModel.isSessionActive()) {
                                ReelViewFragment.navigateToDestination(fragment)
                            } else {
                                val text: String
                                if (item.isFollowing) {
                                    val viewModel = fragment.viewModel
                                    val userId = item.userId
                                    viewModel.viewModelScope.launch(
                                        viewModel.getDispatcher(),
                                        block = FollowUserCoroutine(viewModel, userId, null)
                                    )
                                    text = fragment.getString(R.string.following)
                                } else {
                                    val viewModel = fragment.viewModel
                                    val userId = item.userId
                                    viewModel.viewModelScope.launch(
                                        viewModel.getDispatcher(),
                                        block = UnfollowUserCoroutine(viewModel, userId, null)
                                    )
                                    text = fragment.getString(R.string.follow)
                                }
                                (view as? Button)?.text = text
                            }
                        }
                        AnalyticsClickEvent.VIDEO_OPTIONS_CLICK -> {
                            if (!fragment.viewModel.isSessionActive()) {
                                ReelViewFragment.navigateToDestination(fragment)
                            } else {
                                fragment.findNavController()
                                    .navigate(R.id.videoOptionsBottomSheet, VideoOptionsArgs(item).toBundle(), null)
                            }
                        }
                        else -> {}
                    }
                }
                return
            }
            22 -> {
                val fragment = captured as LocalVideoViewFragment
                // Here the sign-in check comes first for all events, while only likes also require
                // a connection.
                if (!fragment.videosViewModel.isSessionActive()) {
                    fragment.findNavController().navigate(R.id.signInFragment, null, null)
                } else {
                    val videos = fragment.pendingVideos
                    val item = videos[position] as VideoItem
                    when (event) {
                        AnalyticsClickEvent.LIKE_CLICK -> {
                            val networkUtil = fragment.appConfigProvider
                            val connectivityManager =
                                EllaTroApp.getAppContext().getSystemService("connectivity") as ConnectivityManager
                            if (!networkUtil.isConnected(connectivityManager)) {
                                Toast.makeText(fragment.requireContext(), "No internet connection", 1).show()
                            } else {
                                item.isLikedVideo = !item.isLikedVideo
                                if (item.isLikedVideo) {
                                    item.likes = item.likes + 1
                                    val labelView = view as? TextView
                                    labelView?.text = item.likes.toString()
                                } else {
                                    item.likes = item.likes - 1
                                    val labelView = view as? TextView
                                    labelView?.text = item.likes.toString()
                                }
                                val model = fragment.videosViewModel
                                val action = {}
                                model.viewModelScope.launch(
                                    model.getDispatcher(),
                                    block = VideoLikeCollector(model, item, action, null)
                                )
                            }
                        }
                        AnalyticsClickEvent.COMMENT_CLICK -> {
                            val navController = fragment.findNavController()
                            val videoId = item.id
                            val userId = item.userId
                            val comments = item.comments.toString()
                            val disabled = java.lang.Boolean.parseBoolean(item.disableComment)
                            val user = fragment.videosViewModel.getSessionManager().currentUser()
                            val photo = user?.photo ?: ""
                            navController.navigate(
                                R.id.videoCommentFragment,
                                VideoCommentsFragmentArgs(videoId, userId, comments, disabled, photo).toBundle(),
                                null
                            )
                        }
                        AnalyticsClickEvent.SHARE_CLICK -> {
                            val videoId = (videos[position] as VideoItem).id
                            fragment.viewLifecycleOwner.lifecycleScope.launch(
                                fragment.ioDispatcher,
                                block = ShareUrlCoroutine(fragment, videoId, null)
                            )
                        }
                        AnalyticsClickEvent.SHOW_PRIVACY_ERROR -> {
                            // The privacy toast uses the application context, so it does not
                            // depend on the fragment still being attached.
                            Toast.makeText(EllaTroApp.getAppContext(), fragment.getString(R.string.privacy_error), 0).show()
                        }
                        AnalyticsClickEvent.VIDEO_OPTIONS_CLICK ->
                            fragment.findNavController()
                                .navigate(R.id.videoOptionsBottomSheet, VideoOptionsArgs(item).toBundle(), null)
                        AnalyticsClickEvent.USER_PROFILE_CLICK -> {
                            val userId = (videos[position] as VideoItem).userId
                            fragment.findNavController().navigate(R.id.userProfileFragment, ComposeProfileFragmentArgs(userId ?: "").toBundle(), null)
                        }
                        AnalyticsClickEvent.FOLLOW_CLICK -> {
                            // The label switches to the state after the request: follow after an
                            // unfollow, following after a follow. isFollowing itself is not
                            // changed here.
                            val following = item.isFollowing
                            val friendsViewModel = fragment.friendsViewModel
                            val text: String
                            if (following) {
                                friendsViewModel.searchFriends(item.userId)
                                text = fragment.getString(R.string.follow)
                            } else {
                                friendsViewModel.followUser(item.userId)
                                text = fragment.getString(R.string.following)
                            }
                            (view as? Button)?.text = text
                        }
                        else -> {}
                    }
                }
                return
            }
            else -> throw IllegalStateException("kind $kind is in the pending first-commit file")
        }
    }
}
