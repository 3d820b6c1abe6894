package app.ui.lambdas

import app.fragments.TopResultsFragment
import app.fragments.UserSearchFragment
import android.widget.Button
import com.app.ellatro.features.friends.presentation.fragments.FollowRequestFragment
import com.app.ellatro.features.home.presentation.fragments.ReelViewFragment
import com.app.ellatro.features.video.presentation.fragments.LocalVideoViewFragment
import com.ellatro.core.data.auth.model.UserData

/*
 * The fragments' and view models' members under the names the first commit's UiLambda calls (written from it; each
 * hands on to the built member of the same job).
 */

fun ReelViewFragment.getViewModel() = viewModel
fun ReelViewFragment.getIoDispatcher() = ioDispatcher
fun com.app.ellatro.features.home.presentation.viewmodel.ReelsViewModel.getIsLoggedIn() = isSessionActive()

fun LocalVideoViewFragment.getVideosViewModel() = videosViewModel
fun LocalVideoViewFragment.getIoDispatcher() = ioDispatcher
val LocalVideoViewFragment.networkUtil get() = appConfigProvider
val LocalVideoViewFragment.friendsViewModelLazy get() = lazyOf(friendsViewModel)
fun com.app.ellatro.features.video.presentation.viewmodel.VideosViewModel.getIsLoggedIn() = isSessionActive()

fun UserSearchFragment.getViewModel() = searchViewModel
val UserSearchFragment.friendsViewModelLazy get() = lazyOf(friendsViewModel)
fun UserSearchFragment.Companion.updateFollowButton(fragment: UserSearchFragment, data: UserData, button: Button) =
    UserSearchFragment.bindFollowButton(fragment, data, button)

fun TopResultsFragment.getController() = epoxyController
val TopResultsFragment.friendsViewModelLazy get() = lazyOf(friendsViewModel)

/** The friends view model's unfollow and request cancel, as the friends list runs them (its searchFriends unfollows). */
fun com.app.ellatro.features.friends.presentation.viewmodel.FriendsViewModel.unfollowUser(userId: String) = searchFriends(userId)
fun com.app.ellatro.features.friends.presentation.viewmodel.FriendsViewModel.cancelFollowRequest(userId: String) = searchFriends(userId)

val UserData.isPrivateAccount: Boolean get() = isPrivateAccount()

fun FollowRequestFragment.getViewModel() = viewModel

fun com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment.getIoDispatcher() = ioDispatcher

/** Kind 10 (the follow-request rows): the page's network check, and the answer as the page's adapter sends it. */
val FollowRequestFragment.networkUtil get() = app.config.AppConfigProvider()
fun com.app.ellatro.features.friends.presentation.viewmodel.FriendsViewModel.respondToRequest(userId: String, status: String) =
    sendFriendRequest(userId, status)
