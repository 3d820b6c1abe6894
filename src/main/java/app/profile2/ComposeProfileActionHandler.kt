/*
 * Handles clicks on a profile screen and draws its tabs. The click path runs first. It hides the
 * keyboard and checks connectivity. It then either updates the view model's profile state at once
 * and runs the follow call on ioDispatcher, or shares the profile, or sends the user to the auth
 * screen. The composable invoke collects profileState and videosState and passes them to
 * ProfileTabsContent inside MaterialTheme with AppTypography.
 */
package app.profile2

import app.display.AnalyticsClickEvent
import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.app.ellatro.features.profile.presentation.fragments.ComposeProfileFragment
import com.ellatro.core.data.auth.model.UserData
import app.config.AppConfigProvider
import app.profile3.ProfileUiState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.session.ui.BaseSessionFragment
import theme.AppTypography

/**
 * Implements (UserData, AnalyticsClickEvent) -> Unit, so an instance can be handed over directly
 * as a click callback.
 */
class ComposeProfileActionHandler(
    private val fragment: ComposeProfileFragment,
    private val contextProvider: ComposeView
) : (UserData, AnalyticsClickEvent) -> Unit {

    /** The first commit's form (ProfileTabsContent): the fragment, its view and kind 0, the one kind that it builds. */
    constructor(fragment: ComposeProfileFragment, contextProvider: ComposeView, kind: Int) : this(fragment, contextProvider)

    override operator fun invoke(user: UserData, action: AnalyticsClickEvent) {
        // Runs before the connectivity check, so the keyboard closes even when the click is then
        // rejected as offline.
        fragment.hideKeyboard()
        val app = EllaTroApp.instance
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val isOnline = AppConfigProvider.isOnline(cm)

        if (!isOnline) {
            // The message is resolved through the ComposeView's context, while the toast is shown
            // against the fragment.
            val msg = contextProvider
                .getContext()
                .getString(R.string.network_error)

            BaseSessionFragment.showToast(
                fragment,
                msg
            )
            // When offline, nothing further happens: no state change, no network call and no
            // navigation.
            return
        }

        // Sharing is allowed without a session. Every other action needs an active session, or the
        // user is sent to auth instead. With a session, actions not listed fall to else and do
        // nothing.
        if (action == AnalyticsClickEvent.SHARE_PROFILE_CLICK || fragment.viewModel.isSessionActive()) {
            when (action) {
                AnalyticsClickEvent.FOLLOW_CLICK -> {
                    val model = fragment.viewModel
                    val id = user.id
                    val state = model.mutableProfileState
                    // Private accounts get a pending request instead of an immediate follow
                    val updated = if (state.value.user.isPrivateAccount()) {
                        state.value.user.copy(isFollowRequestMade = true)
                    } else {
                        state.value.user.copy(isFollowing = true)
                    }
                    // The follow call runs asynchronously on the view model's scope, so the state
                    // update below does not wait for it.
                    model.viewModelScope.launch(model.ioDispatcher) { model.followUser(id) }
                    // MutableStateFlow.update applies the new user atomically, so the button
                    // changes as soon as it is tapped.
                    state.update { ProfileUiState.copy(it, false, false, false, updated, 31) }
                }
                AnalyticsClickEvent.UNFOLLOW_CLICK -> {
                    val model = fragment.viewModel
                    val id = user.id
                    val state = model.mutableProfileState
                    val updated = state.value.user.copy(isFollowing = false)
                    model.viewModelScope.launch(model.ioDispatcher) { model.unfollowUser(id) }
                    state.update { ProfileUiState.copy(it, false, false, false, updated, 31) }
                }

                AnalyticsClickEvent.CANCEL_FOLLOW_REQUEST_CLICK -> {
                    val model = fragment.viewModel
                    val id = user.id
                    val state = model.mutableProfileState
                    val updated = state.value.user.copy(isFollowRequestMade = false)
                    // In this branch the state is updated before the call is launched. Because the
                    // launch does not suspend here, the visible result matches the other branches.
                    state.update { ProfileUiState.copy(it, false, false, false, updated, 31) }
                    model.viewModelScope.launch(model.ioDispatcher) { model.cancelFollowRequest(id) }
                }
                AnalyticsClickEvent.SHARE_PROFILE_CLICK -> {
                    // Runs in the view lifecycle scope, so the config read is cancelled if the
                    // fragment's view is destroyed first.
                    fragment.viewLifecycleOwner.lifecycleScope.launch(fragment.ioDispatcher!!) {
                        val shareUrl = fragment.viewModel.configRepository.getString("profile_share_url")

                        // If the share URL is missing, the click does nothing.
                        shareUrl?.let { url ->
                            launch(fragment.mainDispatcher!!) {
                                fragment.shareProfile(
                                    context = fragment.requireContext(),
                                    url = url,
                                    user = user
                                )
                            }
                        }
                    }
                }

                else -> Unit
            }
        } else {
            fragment.findNavController().navigate(R.id.nav_auth, null, null)
        }
    }

    @Composable
    operator fun invoke() {
        val userId = fragment.userId

        val isSelf = fragment.viewModel.isSessionFor(userId)

        val profileState =
            fragment.viewModel.profileState.collectAsState()

        val videosState =
            fragment.viewModel.videosState.collectAsState()

        MaterialTheme(
            typography = AppTypography
        ) {
            ProfileTabsContent(
                fragment = fragment,
                isSelf = isSelf,
                profileState = profileState.value,
                videosState = videosState.value,
                contextProvider = contextProvider
            )
        }
    }
}
