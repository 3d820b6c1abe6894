/*
 * Routes callbacks from many screens through one function object: each instance pairs a receiver
 * (target) with an integer kind, and invoke casts its single argument according to that kind. Some
 * kinds are handled inline in invoke, while others are forwarded to onClick, onTextChanged,
 * onViewEvent or onLoadingChanged, which switch on kind again to pick the concrete fragment,
 * dialog or view model. The kind given at construction must match the runtime types of target and
 * of the argument, because the branches use hard `as` casts that throw ClassCastException on a
 * mismatch. invoke returns Unit for every kind except 21, which returns a Boolean.
 */
package app.audio.selection

import android.graphics.Color
import android.graphics.SurfaceTexture
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.Surface
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import base.showToast
import broadcast.BroadcastEvent
import broadcast.BroadcastIdle
import broadcast.BroadcastReady
import broadcast.BroadcastTokenReady
import com.app.ellatro.EllaTroApp
import com.app.ellatro.features.audio.presentation.fragments.AudioSelectionFragment
import com.app.ellatro.features.audio.presentation.fragments.AudioTrimmerFragment
import com.app.ellatro.features.chat.presentation.fragments.ChatFragment
import com.app.ellatro.features.creator.presentation.fragments.VideoPostFragment
import com.app.ellatro.features.friends.presentation.fragments.FollowRequestFragment
import com.app.ellatro.features.friends.presentation.fragments.FriendsHomeFragment
import com.app.ellatro.features.friends.presentation.viewmodel.FriendsViewModel
import com.app.ellatro.features.gifts.data.CoinRecharge
import com.app.ellatro.features.gifts.presentation.fragments.ComposeCoinFragment
import com.app.ellatro.features.home.presentation.MainActivity
import com.app.ellatro.features.home.presentation.fragments.VideoCommentsFragment
import com.app.ellatro.features.live.battle.view.CoHostInviteFragment
import com.app.ellatro.features.live.battle.view.InviteLiveCreatorsScreenDialog
import com.app.ellatro.features.live.battle.view.LeaveMatchDialog
import com.app.ellatro.features.live.battle.view.MatchInviteDialog
import com.app.ellatro.features.live.battle.view.StartLiveMatchDialog
import com.app.ellatro.features.live.battle.viewmodel.CoHostInviteViewModel
import com.app.ellatro.features.live.battle.viewmodel.CoHostingViewModel
import com.app.ellatro.features.live.battle.viewmodel.StartMatchViewModel
import com.app.ellatro.features.live.broadcast.data.CoHostsInfo
import com.app.ellatro.features.live.broadcast.data.JoinRequest
import com.app.ellatro.features.live.broadcast.data.UserInfo
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment
import com.app.ellatro.features.live.broadcast.presentation.viewmodel.LiveViewModel
import com.app.ellatro.features.live.chat.presentation.viewmodel.LiveChatViewModel
import com.app.ellatro.features.live.details.data.Topic
import com.app.ellatro.features.live.details.presentation.fragments.LiveBroadcastAddDetailsFragment
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamInviteFragment
import com.app.ellatro.features.live.streams.presentation.fragments.SwitchUserFragment
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel
import com.app.ellatro.features.live.streams.presentation.viewmodel.SwitchUserViewModel
import com.app.ellatro.features.onboarding.presentation.login.LoginFragment
import com.app.ellatro.features.onboarding.presentation.register.fragments.CountrySelectFragment
import com.app.ellatro.features.onboarding.presentation.register.fragments.EmailFragment
import com.app.mizmiz.features.onboarding.presentation.register.fragments.PhoneNumberFragment
import com.app.ellatro.features.profile.presentation.fragments.ProfileFragment
import com.app.ellatro.features.settings.presentation.fragments.FeedbackFragment
import com.app.ellatro.features.settings.presentation.viewmodel.AccountPrivacyViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.ellatro.core.data.auth.model.UserData
import com.ellatro.data.local.live.RoomToken
import components.ListItemRow
import databinding.LayoutSnackbarMessageBinding
import alert.ClearRequest as ErrorType
import extensions.gone
import extensions.visible
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import live.ErrorEvent
import logging.logDebug
import models.ListUiState
import app.onboarding.CrossButtonBaseFragment
import player.FenlaNexPlayer
import auth.result.LoadingState as Loading
import app.chat.models.ChatMessageResponse as StageSession
import streams.AcceptInvite
import streams.DeclineInvite
import streams.InviteCreators
import streams.LeaveStream
import app.display.AnalyticsClickEvent as ViewEvent
import utils.isNetworkAvailable
import app.ui.binding.startBroadcastButton

/**
 * One-argument callback whose behaviour is selected by [kind]; [target] is the object the callback acts on.
 */
class EventHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Reached from invoke for kinds 0, 1, 9, 22, 24, 26 and 27; any kind not listed in this when,
     * such as 27, is treated as a ProfileFragment.
     */
    fun onClick(
        view: View,
    ) {
        when (kind) {
            // Pops the navigation back stack instead of dismissing, returning to the previous
            // destination.
            0 -> (target as AudioSelectionFragment).findNavController().popBackStack()
            1 -> (target as AudioTrimmerFragment).dismiss()
            9 -> (target as VideoCommentsFragment).dismiss()
            22 -> (target as LoginFragment).dismiss()
            24 -> (target as EmailFragment).dismiss()
            26 -> (target as CrossButtonBaseFragment).dismiss()
            else -> {
                val fragment = target as ProfileFragment
                // The alert is shown only when the view model reports this profile's userId as
                // unavailable; otherwise the click has no effect.
                if (fragment.viewModel.isUnavailable(fragment.userId)) {
                    // The title and the positive button text come from the same string resource.
                    val title = fragment.getString(2132017848)
                    val message = fragment.getString(2132017241)
                    val positiveText = fragment.getString(2132017848)
                    val negativeText = fragment.getString(2132017327)
                    fragment.showAlert(title, message, positiveText, negativeText, true, ErrorType.unknownError)
                }
            }
        }
    }

    /**
     * Reached from invoke for kinds 4, 8, 11, 23, 25 and 28; kind 28 falls to the FeedbackFragment
     * branch, which passes text on even when it is null.
     */
    fun onTextChanged(
        text: String?,
    ) {
        when (kind) {
            4 -> {
                val fragment = target as VideoPostFragment
                // Runs in the fragment's lifecycleScope on the main dispatcher, so the work is
                // cancelled once the fragment's lifecycle is destroyed.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.onCaptionChanged(text)
                }
            }
            8 -> {
                val activity = target as MainActivity
                // The incoming text is shown as a short toast, and the activity is finished right
                // after it is shown.
                Toast.makeText(
                    activity,
                    text,
                    Toast.LENGTH_SHORT,
                ).show()
                activity.finish()
            }
            11 -> {
                val viewModel: CoHostInviteViewModel = (target as CoHostInviteFragment).viewModel
            }
            23 -> {
                // Null text is ignored, so no country lookup starts.
                if (text != null) {
                    val fragment = target as CountrySelectFragment
                    // Uses the view lifecycle scope, so collection stops when the fragment's view
                    // is destroyed even if the fragment itself survives.
                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        fragment.viewModel.loadCountries(text).collect(app.onboarding.CountryListCallback(fragment, 1))
                    }
                }
            }
            25 -> {
                if (text != null) {
                    val frag = target as PhoneNumberFragment
                    // For example, "" sets alpha 0.2 and disables submit, while "5" restores alpha
                    // 1.0 and enables it.
                    if (text.isEmpty()) {
                        frag.binding.submitButton.alpha = 0.2f
                        frag.binding.submitButton.isEnabled = false
                    } else {
                        frag.binding.submitButton.alpha = 1.0f
                        frag.binding.submitButton.isEnabled = true
                    }
                    // Called for every non-null text, whether empty or not.
                    frag.setErrorState(true)
                }
            }
            else -> {
                val frag = target as FeedbackFragment
                // The dialog is dismissed before the network check, so it closes whether or not
                // deletion is attempted.
                frag.dismissAllowingStateLoss()
                // "connectivity" is the system service name for ConnectivityManager, fetched from
                // the application instance rather than the fragment's context.
                if (isNetworkAvailable(
                        EllaTroApp.instance.getSystemService("connectivity") as ConnectivityManager,
                    )
                ) {
                    val vm: AccountPrivacyViewModel = frag.viewModel
                    // Skips the request while a previous delete is still in the Loading state, so
                    // repeated submits do not start overlapping deletions.
                    if (vm.deleteState.value !is Loading<*>) {
                        vm.viewModelScope.launch(vm.launchContext()) {
                            vm.deleteAccount(text)
                        }
                    }
                } else {
                    frag.showToast("No internet connection")
                }
            }
        }
    }

    /**
     * Reached for kinds 12, 13, 14, 19 and 20; kind 20 has no case of its own and is handled by
     * the SwitchUserFragment branch.
     */
    fun onViewEvent(viewEvent: ViewEvent) {
        when (kind) {
            12 -> {
                when (viewEvent) {
                    ViewEvent.LEAVE_STREAM -> {
                        val frag = target as InviteLiveCreatorsScreenDialog
                        val vm: LiveStreamsViewModel = frag.liveStreamsViewModel
                        // Publishes the leave event through the shared LiveStreamsViewModel state
                        // so that its observers react, then closes the dialog.
                        vm.inviteEvents.value = LeaveStream
                        frag.dismiss()
                    }
                    ViewEvent.INVITE -> {
                        val vm: LiveStreamsViewModel = (target as InviteLiveCreatorsScreenDialog).liveStreamsViewModel
                        // Unlike LEAVE_STREAM, inviting keeps the dialog open.
                        vm.inviteEvents.value = InviteCreators
                    }
                    else -> {}
                }
            }
            13 -> {
                when (viewEvent) {
                    ViewEvent.ACCEPT -> {
                        val dialog = target as LeaveMatchDialog
                        val vm: CoHostingViewModel = dialog.coHostingViewModel
                        val liveBroadcastId = dialog.navArgs.liveBroadcastId
                        val hostId = dialog.navArgs.hostId
                        val battleId = dialog.navArgs.battleId
                        // The match is left inside the view model's scope using its own
                        // launchContext(); this dialog is not dismissed here.
                        vm.viewModelScope.launch(vm.launchContext()) {
                            vm.leaveMatch(liveBroadcastId, hostId, battleId)
                        }
                    }
                    ViewEvent.DECLINE -> (target as LeaveMatchDialog).dismiss()
                    else -> {}
                }
            }
            14 -> {
                when (viewEvent) {
                    ViewEvent.ACCEPT -> {
                        val dialog = target as MatchInviteDialog
                        val vm: StartMatchViewModel = dialog.startMatchViewModel
                        // Both accept and decline pass myHostBroadcastId as the broadcast id
                        // together with the same hostId and battleId.
                        val liveBroadcastId = dialog.navArgs.myHostBroadcastId
                        val hostId = dialog.navArgs.hostId
                        val battleId = dialog.navArgs.battleId
                        vm.viewModelScope.launch(vm.launchContext()) {
                            vm.acceptMatch(liveBroadcastId, hostId, battleId)
                        }
                    }
                    ViewEvent.DECLINE -> {
                        val dialog = target as MatchInviteDialog
                        val vm: StartMatchViewModel = dialog.startMatchViewModel
                        val liveBroadcastId = dialog.navArgs.myHostBroadcastId
                        val hostId = dialog.navArgs.hostId
                        val battleId = dialog.navArgs.battleId
                        vm.viewModelScope.launch(vm.launchContext()) {
                            vm.declineMatch(liveBroadcastId, hostId, battleId)
                        }
                    }
                    else -> {}
                }
            }
            19 -> {
                when (viewEvent) {
                    ViewEvent.ACCEPT -> {
                        val frag = target as LiveStreamInviteFragment
                        val vm: LiveStreamsViewModel = frag.viewModel
                        // The invite event carries the broadcast id and the inviter taken from the
                        // fragment's navigation args.
                        vm.inviteEvents.value = AcceptInvite(frag.args.liveBroadCastId, frag.args.invitedBy)
                    }
                    ViewEvent.DECLINE -> {
                        val frag = target as LiveStreamInviteFragment
                        val vm: LiveStreamsViewModel = frag.viewModel
                        vm.inviteEvents.value = DeclineInvite(frag.args.liveBroadCastId, frag.args.invitedBy)
                    }
                    else -> {}
                }
                (target as LiveStreamInviteFragment).dismiss()
            }
            else -> {
                // WATCH_LIVE only closes the sheet and leaves the user state untouched.
                if (viewEvent == ViewEvent.WATCH_LIVE) {
                    (target as SwitchUserFragment).dismiss()
                } else {
                    val frag = target as SwitchUserFragment
                    val vm: SwitchUserViewModel = frag.viewModel
                    // Snapshot of the current user; each branch below replaces it with a modified
                    // copy, which the final update writes back.
                    var updateUser: UserData = vm.user.value.user
                    when (viewEvent) {
                        ViewEvent.FOLLOW_CLICK -> {
                            // For a private account a follow only marks a pending request; for
                            // example, a private user ends with isFollowRequestMade = true and
                            // isFollowing unchanged.
                            updateUser = if (updateUser.isPrivateAccount()) {
                                vm.user.value.user.copy(isFollowRequestMade = true)
                            } else {
                                vm.user.value.user.copy(isFollowing = true)
                            }
                            vm.viewModelScope.launch(vm.launchContext()) {
                                vm.follow(updateUser)
                            }
                        }
                        ViewEvent.CANCEL_FOLLOW_REQUEST_CLICK -> {
                            val id = updateUser.id
                            val updateUserPayload = vm.user.value.user.copy(isFollowRequestMade = false)
                            // The cleared request flag is written into UI state before the network
                            // call starts, so the UI updates without waiting for it.
                            vm.user.update { app.live.join.UserUiState(it.isLoading, updateUserPayload) }
                            updateUser = updateUserPayload
                            vm.viewModelScope.launch(vm.launchContext()) {
                                vm.cancelFollowRequest(id)
                            }
                        }
                        ViewEvent.UNFOLLOW_CLICK -> {
                            updateUser = vm.user.value.user.copy(isFollowing = false)
                            vm.viewModelScope.launch(vm.launchContext()) {
                                vm.unfollow(updateUser)
                            }
                        }
                        else -> {}
                    }
                    // Writes updateUser while keeping the current isLoading; for events not
                    // matched above, this writes the unchanged user back.
                    vm.user.update { app.live.join.UserUiState(it.isLoading, updateUser) }
                }
            }
        }
    }

    /**
     * Reached for kinds 3 and 17; kind 17 falls to the LiveViewModel branch.
     */
    fun onLoadingChanged(isLoading: Boolean) {
        when (kind) {
            3 -> {
                val frag = target as ChatFragment
                val mainActivity = frag.activity as MainActivity
                val navView: BottomNavigationView = mainActivity.binding.navView
                // The mapping is inverted relative to the flag's name: false hides the bottom
                // navigation and true shows it.
                if (!isLoading) {
                    navView.gone()
                } else {
                    navView.visible()
                }
            }
            else -> {
                // Only a false value posts an error event; true does nothing for this kind.
                if (!isLoading) {
                    (target as LiveViewModel).uiEvents.value = ErrorEvent("Error joining stage")
                }
            }
        }
    }

    /**
     * Dispatches on kind, casting p1 to the argument type that kind expects before handling it.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> onClick(p1 as View)
            1 -> onClick(p1 as View)
            2 -> {
                val scope = p1 as LazyListScope
                // target must be a ListUiState; each of its items becomes one ListItemRow in the
                // lazy list.
                val items = (target as ListUiState).items
                scope.items(items) { item ->
                    ListItemRow(item)
                }
            }
            3 -> onLoadingChanged(p1 as Boolean)
            4 -> onTextChanged(p1 as String?)
            5 -> {
                // Accepts any Number and truncates it to an Int position.
                val position = (p1 as Number).toInt()
                val fragment = target as FollowRequestFragment
                val adapter = fragment.binding.firstRecyclerView.adapter
                val itemCount = adapter?.itemCount ?: 0
                logDebug("friends adapter position", position.toString())
                // Pagination triggers at exactly three items from the end: with 20 items, lastItem
                // is 17, so position 17 loads more, but 18 does not because the check is equality.
                val lastItem = itemCount - 3
                // Requires a next page token, so no further load starts once the last page has
                // arrived.
                if (position == lastItem && fragment.viewModel.nextPageToken != null) {
                    logDebug("friends adapter position, loading more content", position.toString())
                    val viewModel: FriendsViewModel = fragment.viewModel
                    viewModel.viewModelScope.launch(viewModel.launchContext()) {
                        viewModel.loadSuggestions()
                    }
                }
            }
            6 -> {
                // The badge is only ever switched on here; a false value leaves thirdIcon as it
                // is.
                val showBadge = p1 as Boolean
                if (showBadge) {
                    (target as FriendsHomeFragment).binding.thirdIcon.isActivated = true
                }
                (target as FriendsHomeFragment).findNavController().currentBackStackEntry
                    ?.savedStateHandle
                    ?.remove<Boolean>("showFollowRequestBadge")
            }
            7 -> {
                val recharge = p1 as CoinRecharge?
                val fragment = target as ComposeCoinFragment
                // A null recharge shows nothing, but the fragment is still dismissed below.
                if (recharge != null) {
                    val message = recharge.coins
                    try {
                        val activity = fragment.activity
                        if (activity != null) {
                            // The snackbar text is empty because the message is shown through the
                            // custom layout added below.
                            val snackbar = Snackbar.make(
                                activity.findViewById<View>(android.R.id.content),
                                "",
                                Snackbar.LENGTH_SHORT,
                            )
                            val snackbarView = snackbar.view
                            // Inflated with no parent and without attaching, because the view is
                            // added to the snackbar layout by hand.
                            val layoutBinding = LayoutSnackbarMessageBinding.bind(
                                fragment.layoutInflater.inflate(2131558737, null, false),
                            )
                            val layout = snackbarView as Snackbar.SnackbarLayout
                            layout.setPadding(10, 10, 10, 10)
                            snackbarView.setBackgroundColor(Color.WHITE)
                            // Index 0 puts the custom view ahead of the snackbar's own children.
                            layout.addView(layoutBinding.root, 0)
                            layoutBinding.messageText.text = message
                            snackbar.show()
                        }
                    } catch (e: Exception) {
                    }
                }
                // Runs after the snackbar attempt, including when an exception was caught or the
                // activity was null.
                fragment.dismiss()
            }
            8 -> onTextChanged(p1 as String?)
            9 -> onClick(p1 as View)
            10 -> {
                val focusRequester = target as FocusRequester
                (p1 as SemanticsPropertyReceiver).onClick(label = null) {
                    focusRequester.requestFocus()
                    true
                }
            }
            11 -> onTextChanged(p1 as String?)
            12 -> onViewEvent(p1 as ViewEvent)
            13 -> onViewEvent(p1 as ViewEvent)
            14 -> onViewEvent(p1 as ViewEvent)
            15 -> {
                val userInfo = p1 as UserInfo
                val dialog = target as StartLiveMatchDialog
                val coHostsInfo = dialog.viewModel.coHostsInfo
                val value: CoHostsInfo? = coHostsInfo.value
                val coHosts: List<UserInfo>? = value?.coHosts
                // Marks exactly one co-host as teammate; for example, selecting user B among A, B
                // and C yields false, true, false. A null list becomes an empty list.
                val list = coHosts?.map { coHost ->
                    coHost.copy(isTeammate = userInfo.userId == coHost.userId)
                } ?: emptyList()
                // The copy is applied only when the current info is non-null; a null value stays
                // null.
                coHostsInfo.update { it?.copy(coHosts = list) }
            }
            16 -> {
                val event = p1 as BroadcastEvent
                // Idle and unknown broadcast events are ignored; Ready only reveals the start
                // button.
                when (event) {
                    is BroadcastIdle -> {}
                    is BroadcastReady -> {
                        (target as LiveBroadcastFragment).binding.startBroadcastButton.visible()
                    }
                    is BroadcastTokenReady -> {
                        val fragment = target as LiveBroadcastFragment
                        val chatViewModel: LiveChatViewModel = fragment.liveStreamsViewModel
                        val roomToken: RoomToken = event.roomToken
                        // Passes the token and both expiry times from the RoomToken into the chat
                        // room setup.
                        chatViewModel.initChatRoom(
                            roomToken.token,
                            roomToken.sessionExpirationTime,
                            roomToken.tokenExpirationTime,
                        )
                    }
                    else -> {}
                }
            }
            17 -> onLoadingChanged(p1 as Boolean)
            18 -> {
                val topic = p1 as Topic
                val fragment = target as LiveBroadcastAddDetailsFragment
                val bundle = Bundle()
                // The key "SELECTED_TOPIC" and the request key "TOPIC_SCREEN_RESULT" must match
                // those used by the listener on the previous screen; the result is set before
                // popping so it is delivered.
                bundle.putSerializable("SELECTED_TOPIC", topic)
                fragment.setFragmentResult("TOPIC_SCREEN_RESULT", bundle)
                fragment.findNavController().popBackStack()
            }
            19 -> onViewEvent(p1 as ViewEvent)
            20 -> onViewEvent(p1 as ViewEvent)
            21 -> {
                val request = p1 as JoinRequest
                // Matching predicate: true when the join request comes from the same user as the
                // message sender, and false when the sender is null.
                return request.userId == (target as StageSession).sender?.userId
            }
            22 -> onClick(p1 as View)
            23 -> onTextChanged(p1 as String?)
            24 -> onClick(p1 as View)
            25 -> onTextChanged(p1 as String?)
            26 -> onClick(p1 as View)
            27 -> onClick(p1 as View)
            28 -> onTextChanged(p1 as String?)
            else -> {
                // Any kind not listed above is treated as a surface-texture callback for the
                // player.
                val texture = p1 as SurfaceTexture
                val player = target as FenlaNexPlayer
                Log.e("FenlaNexPlayer", "onSurfaceTextureCreated ")
                // Forwards each new frame of the texture to the player.
                texture.setOnFrameAvailableListener { player.onFrameAvailable(it) }

                val surface = Surface(texture)
                // The surface is stored on the player before playback is launched, so it is
                // already set when startPlayback runs.
                player.surface = surface
                player.scope.launch(Dispatchers.Main) {
                    player.startPlayback(surface)
                }
            }
        }
        return Unit
    }
}
