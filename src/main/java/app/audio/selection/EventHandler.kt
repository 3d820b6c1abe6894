package app.audio.selection

import kotlinx.coroutines.flow.update
import android.graphics.SurfaceTexture
import android.util.Log
import android.view.Surface
import androidx.lifecycle.lifecycleScope
import player.FenlaNexPlayer
import com.app.ellatro.features.creator.presentation.fragments.VideoPostFragment
import com.app.ellatro.features.live.broadcast.presentation.viewmodel.LiveViewModel
import live.ErrorEvent
import app.chat.models.ChatMessageResponse
import com.app.ellatro.features.live.broadcast.data.JoinRequest
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment
import com.app.ellatro.features.live.chat.presentation.viewmodel.LiveChatViewModel
import com.ellatro.data.local.live.RoomToken
import stream.RoomTokenEvent
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamInviteFragment
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel
import streams.AcceptInvite
import streams.InviteCreators
import streams.LeaveStream
import com.app.ellatro.features.live.battle.view.InviteLiveCreatorsScreenDialog
import streams.DeclineInvite
import app.display.AnalyticsClickEvent as ViewEvent

/**
 * Minimal form of the first commit's EventHandler (the full file is in pending/: its other kinds reach screens of
 * other parts that don't compile yet). Here only kind 4, the post screen's thumbnail callback, kind 16 (the host screen's stage callback: its room token connects the screen's chat), kind 17, the
 * live's stage join result (StartBroadcastAction), kind 29, FenlaNexPlayer's texture callback (the first commit's last branch), and kind 21, the join request of a message's sender
 * (RemoveStreamCoroutine's filter), and kind 19, the co-host invite sheet's answer (`ui.ViewEvent` is
 * `AnalyticsClickEvent`; the view model's invite events are `inviteEvents`, its `streamEvents` being a use case; the
 * args' `broadcastId`/`inviterId` are `liveBroadCastId`/`invitedBy`), with the first-commit lines of those branches; the first-commit file replaces this one when it compiles.
 *
 * One-argument callback whose behaviour is selected by [kind]; [target] is the object the callback acts on.
 */
class EventHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    fun onTextChanged(
        text: String?,
    ) {
        when (kind) {
            4 -> {
                val fragment = target as VideoPostFragment
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.onCaptionChanged(text)
                }
            }
            else -> throw IllegalStateException("kind $kind is in the pending first-commit file")
        }
    }

    fun onLoadingChanged(isLoading: Boolean) {
        // Kind 17 arrives here. Only a false value produces the error event; true does
        // nothing.
        if (!isLoading) {
            (target as LiveViewModel).uiEvents.value = ErrorEvent("Error joining stage")
        }
    }

    /** Kinds 12 (the invite-creators dialog's leave and invite) and 19 (the other kinds' branches wait in the pending file). */
    fun onViewEvent(viewEvent: ViewEvent) {
        when (kind) {
            12 -> {
                when (viewEvent) {
                    ViewEvent.LEAVE_STREAM -> {
                        val frag = target as InviteLiveCreatorsScreenDialog
                        val vm: LiveStreamsViewModel = frag.liveStreamsViewModel
                        // The leave event is posted before the dialog is dismissed.
                        vm.inviteEvents.value = LeaveStream
                        frag.dismiss()
                    }
                    ViewEvent.INVITE -> {
                        val vm: LiveStreamsViewModel = (target as InviteLiveCreatorsScreenDialog).liveStreamsViewModel
                        vm.inviteEvents.value = InviteCreators
                    }
                    else -> {}
                }
            }
            19 -> {
                when (viewEvent) {
                    ViewEvent.ACCEPT -> {
                        val frag = target as LiveStreamInviteFragment
                        val vm: LiveStreamsViewModel = frag.viewModel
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
            else -> throw IllegalStateException("kind $kind is in the pending first-commit file")
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            4 -> onTextChanged(p1 as String?)
            // The host screen's stage callback (LiveViewModel.stageKey). In the first commit it shows the start
            // button on BroadcastReady (nothing sends it: that branch waits in the pending file) and, on
            // BroadcastTokenReady (stream.RoomTokenEvent, as EventDispatcher kind 9 sends it), connects the screen's
            // chat view model with the room token: the screen's chat is its LiveStreamsViewModel (a LiveChatViewModel,
            // as JoinRequestHandler reads it), and its connect is initChatRoom.
            16 -> {
                val event = p1
                if (event is RoomTokenEvent) {
                    val fragment = target as LiveBroadcastFragment
                    val chatViewModel: LiveChatViewModel = fragment.liveStreamsViewModel
                    val roomToken: RoomToken = event.roomToken
                    chatViewModel.initChatRoom(
                        roomToken.token,
                        roomToken.sessionExpirationTime,
                        roomToken.tokenExpirationTime,
                    )
                }
            }
            15 -> {
                val userInfo = p1 as com.app.ellatro.features.live.broadcast.data.UserInfo
                val dialog = target as com.app.ellatro.features.live.battle.view.StartLiveMatchDialog
                val coHostsInfo = dialog.viewModel.coHostsInfo
                // Only the tapped co-host is the teammate (the built UserInfo's isTeammate), all others cleared.
                val list = coHostsInfo.value?.coHosts?.map { coHost ->
                    coHost.copy(isTeammate = userInfo.userId == coHost.userId)
                } ?: emptyList()
                coHostsInfo.update { it?.copy(coHosts = list) }
            }
            17 -> onLoadingChanged(p1 as Boolean)
            12 -> onViewEvent(p1 as ViewEvent)
            19 -> onViewEvent(p1 as ViewEvent)
            21 -> {
                val request = p1 as JoinRequest
                // If localUser is null, the right side is null, so only a request whose userId is
                // also null would match. (stage.StageSession is the built ChatMessageResponse, its localUser the sender.)
                return request.userId == (target as ChatMessageResponse).sender?.userId
            }
            // FenlaNexPlayer's renderer callback: its SurfaceTexture is made.
            29 -> {
                val texture = p1 as SurfaceTexture
                val player = target as FenlaNexPlayer
                Log.e("FenlaNexPlayer", "onSurfaceTextureCreated ")
                // The frame listener and player.surface are set before playback starts, so the
                // first frames already have a consumer.
                texture.setOnFrameAvailableListener { player.onFrameAvailable(it) }

                val surface = Surface(texture)
                player.surface = surface
                player.scope.launch(Dispatchers.Main) {
                    player.startPlayback(surface)
                }
            }
            else -> throw IllegalStateException("kind $kind is in the pending first-commit file")
        }
        return Unit
    }
}
