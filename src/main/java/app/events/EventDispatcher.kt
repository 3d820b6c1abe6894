/*
 * Routes values from many different flows to the screen, view-model and UI-node code that reacts
 * to them, using one FlowCollector class whose integer kind picks the collector body. The emit
 * method either handles a kind inline or hands the value to one of four helpers: handleStateEvent,
 * handleResult, handleSocketMessage (which in turn reaches handleSocketEvent) and
 * handleSubscriptionCount. Each helper switches on kind again. The three fields are set once by
 * either constructor and never change. Every branch casts target and scope to the types that kind
 * expects, so whoever creates an instance must pair the kind with matching objects, or the cast
 * throws ClassCastException at the first emission. Any mutable state lives in the passed objects,
 * such as Ref.BooleanRef, Ref.IntRef, view models and fragments, so several emissions to the same
 * instance share it through them.
 */
package app.events

import settings.SettingsResponse as AccountInfo
import android.util.Log
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import autocut.AutoCutDownloading
import autocut.AutoCutProcessing
import app.autocut2.AutoCutViewModel
import autocut.DownloadDone
import autocut.DownloadIdle
import autocut.DownloadPercent
import app.zaltarex.dialogs.MatchInviteDialogArgs as BattleInvitationDialogArgs
import app.zaltarex.dialogs.BattleResult as BattleResultType
import app.zaltarex.dialogs.ZaltaRexPresenter as BattleViewControllerImpl
import broadcast.BroadcastErrorState
import broadcast.BroadcastIdleState
import broadcast.BroadcastLoadingState
import broadcast.BroadcastUnauthorizedState
import com.app.ellatro.R
import com.app.ellatro.features.editprofile.presentation.viewmodel.EditProfileViewModel
import com.app.ellatro.features.home.presentation.viewmodel.ReelsViewModel
import com.app.ellatro.features.live.battle.model.BattleData
import com.app.ellatro.features.live.battle.model.BattleEndData
import com.app.ellatro.features.live.battle.model.BattleInviteData
import com.app.ellatro.features.live.battle.model.BattleScreenInfo
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment
import com.app.ellatro.features.live.broadcast.presentation.viewmodel.LiveViewModel
import com.app.ellatro.features.live.giftanimator.model.EventBody
import com.app.ellatro.features.live.giftanimator.model.MessageEvent
import com.app.ellatro.features.live.gifting.model.GiftSenderInfo
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment
import com.app.ellatro.features.onboarding.presentation.register.fragments.UserNameFragment
import com.app.ellatro.features.settings.presentation.viewmodel.AccountDetailsViewModel
import com.app.ellatro.features.settings.presentation.viewmodel.AccountInformationViewModel
import com.app.ellatro.features.video.presentation.viewmodel.VideosViewModel
import com.ellatro.core.data.auth.model.CheckUserNameResponse
import com.ellatro.core.data.auth.model.UserData
import com.ellatro.core.data.countryselect.model.CountryList
import com.ellatro.core.data.live.model.CreateBroadcastResponse
import com.ellatro.core.data.livegifts.model.BattleTimerEventData
import com.ellatro.core.data.livegifts.model.GiftEventData
import com.ellatro.core.data.livegifts.model.LiveInviteData
import com.ellatro.core.data.livegifts.model.LiveInviteDeclineData
import com.ellatro.core.data.livegifts.model.ParticipantEventData
import com.ellatro.core.data.socket.model.LiveJoinedEventData
import com.ellatro.core.data.socket.model.SocketParsedMessage
import com.ellatro.core.data.video.model.VideoItem
import com.ellatro.core.domain.remote.BaseResponse
import com.ellatro.core.domain.remote.ResponseErrors
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import app.ui.binding.BroadcastStageBinding as FragmentLiveBroadcastBinding
import databinding.FragmentUserNameBinding
import download.DownloadCompleted
import download.DownloadFailed
import download.DownloadProgress
import download.DownloadReady
import download.DownloadRequest
import download.DownloadState
import app.core.common.Event as SingleEvent
import gift.GiftMessage
import invite.CountDownFragmentArgs
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resource.Resource
import resource.ResourceError
import resource.ResourceIdle
import resource.ResourceLoading
import resource.ResourceSuccess
import app.auth.CameraFragment as SessionExpired
import app.socket.SocketSession as SocketManagerImpl
import app.capture.config.StreamStatus as BattleState
import app.live.broadcast.StartBroadcastAction as BroadcastStartBlock
import app.coroutines.CoroutineLauncher
import stream.RoomTokenEvent
import app.livestream.ui.LiveStreamViewHolder

/**
 * The kind is fixed per instance, so a flow collected by one instance always runs the same branch.
 * Because emit is a suspend function, a branch that suspends (kinds 7 and 18 and subscription
 * counts) holds up the upstream emitter until it finishes.
 */
class EventDispatcher : FlowCollector<Any?> {

    /**
     * Values 0–3, 5–18 have explicit branches in emit. Any other value, kind 4 included, reaches
     * the else branch and is treated as a subscription count.
     */
    val kind: Int
    /**
     * Despite the name, this holds a CoroutineScope only for some kinds. Others store a
     * DownloadRequest, a suspend lambda, a plain lambda, a String, a VideoItem, a view model, a
     * FlowCollector or a UI node here, and each is cast back where it is used.
     */
    val scope: Any?
    val target: Any?

    constructor(scope: CoroutineScope, target: Any?, kind: Int) {
        // This constructor forces scope to be a real CoroutineScope at compile time. It suits the
        // kinds that launch coroutines or log with it.
        this.kind = kind
        this.scope = scope
        this.target = target
    }

    /**
     * Arguments come in a different order here (target first) and scope is untyped, so the kinds
     * that carry a non-scope object in scope are built through this constructor.
     */
    constructor(target: Any?, kind: Int, scope: Any?) {
        this.kind = kind
        this.target = target
        this.scope = scope
    }

    // The kind selects which collector body runs for the emitted value.
    override suspend fun emit(value: Any?) {
        // Kinds 1–3 go to handleStateEvent, kinds 6, 7, 9 and 12–16 to handleResult, and 8 and 10
        // to handleSocketMessage. Each helper picks its branch by kind again, so this grouping and
        // the helpers' when blocks must be edited together.
        when (kind) {
            0 -> {
                // The incoming value's a field is read once here. Below, the same field of the
                // animatable's current value d() is compared against it to choose between
                // launching a coroutine and setting the value directly.
                val targetOffset = (value as r0.c_2).a
                val animatable = target as A.d_2
                // Animate only when both offsets are specified and the vertical position changes; otherwise snap.
                if (Y3.H_2.H0((animatable.d() as r0.c_2).a) && Y3.H_2.H0(targetOffset) &&
                    r0.c_2.e((animatable.d() as r0.c_2).a) != r0.c_2.e(targetOffset)
                ) {
                    (scope as CoroutineScope).launch(block = OffsetAnimationBlock(animatable, targetOffset, null))
                } else {
                    // In the snap path no coroutine is launched, so the new value is in place
                    // before emit returns.
                    animatable.e(r0.c_2(targetOffset))
                }
            }

            // Kinds 1, 2 and 3 all cast the value to Interaction. The Unit returned by
            // handleStateEvent is discarded.
            1 -> handleStateEvent(value as Interaction)

            2 -> handleStateEvent(value as Interaction)

            3 -> handleStateEvent(value as Interaction)

            5 -> {
                // Kind 5 does no work of its own: it passes the item and the scope (read as
                // g4.p_2) to target's c.
                val item = value as c4.c_2
                (target as c4.e_2).c(scope as g4.p_2, item)
            }

            // Kind 16 has no case of its own in handleResult and lands in its else branch, the
            // VideosViewModel one. Every kind listed here must emit a non-null Resource, or the
            // cast fails.
            6, 7, 9, 12, 13, 14, 15, 16 -> handleResult(value as Resource)

            // Kind 8 ends in handleSocketEvent for the broadcaster's LiveBroadcastFragment. Kind
            // 10 ends in the LiveStreamsFragment branch of handleSocketMessage.
            8, 10 -> handleSocketMessage(value as SocketParsedMessage?)

            11 -> {
                // A null message is allowed. It is still logged and the lottie view is still
                // passed to g4.f_2.A1; only the EventBody step is skipped.
                val giftMessage = value as GiftMessage?
                Wc.a_2.C(Y3.H_2.w0(scope as CoroutineScope), "giftMessage $giftMessage")
                val giftPanel = (target as LiveStreamViewHolder).binding.lottieAnimation
                // This call runs on every emission, before the null check below.
                g4.f_2.A1(giftPanel)
                if (giftMessage != null) {
                    val gift = giftMessage.gift
                    // The gift id fills both of the first two constructor arguments, followed by
                    // combo count, timestamp and quantity.
                    val body = EventBody(gift.giftId, gift.giftId, gift.comboCount, gift.timestamp, gift.quantity)
                    // Gift ids 1 and 2 get the same settings, a 10000 ms duration and priority 1.
                    // Every other id keeps whatever the EventBody constructor set.
                    if (gift.giftId == 1) {
                        body.giftEventDuration = 10000L
                        body.priority = 1
                    } else if (gift.giftId == 2) {
                        body.giftEventDuration = 10000L
                        body.priority = 1
                    }
                }
            }

            17 -> {
                // Kind 17 expects every emission to be a DownloadState. target must be the
                // AutoCutViewModel and scope the DownloadRequest being downloaded.
                val downloadState = value as DownloadState
                Log.d("AutoCut", "Received downloading state = $downloadState")
                val viewModel = target as AutoCutViewModel
                val isDownloading = viewModel.uiState.value is AutoCutDownloading
                val failedEvent = viewModel.downloadFailedEvent
                // Outside the Downloading and Processing UI states, only Ready and Failed are
                // acted on, and downloadStatus is not touched. Progress and Completed emissions
                // are then dropped. Example: a DownloadProgress arriving while the UI is idle
                // changes nothing.
                if (!isDownloading && viewModel.uiState.value !is AutoCutProcessing) {
                    if (downloadState is DownloadReady) {
                        // The scope object is passed on as the request, so this instance must have
                        // been created with the DownloadRequest that started the download.
                        viewModel.handleDownloadReady(
                            scope as DownloadRequest,
                            downloadState.localPath,
                            downloadState.fileName
                        )
                    }
                    if (downloadState is DownloadFailed) {
                        // A new SingleEvent is created for every failure, so two failures post two
                        // separate events.
                        failedEvent.i(SingleEvent(Unit))
                    }
                } else {
                    val status = viewModel.downloadStatus
                    // Completed is matched by equality rather than by type, because it is used as
                    // a single value rather than constructed.
                    if (downloadState == DownloadCompleted) {
                        // Completion writes DownloadDone through l, while the other transitions in
                        // this branch use i. It then raises the completed event.
                        status.l(DownloadDone)
                        viewModel.downloadCompletedEvent.i(SingleEvent(Unit))
                    } else if (downloadState is DownloadProgress) {
                        // Each progress emission forwards its percent unchanged. For example,
                        // DownloadProgress with percent 40 becomes DownloadPercent(40).
                        status.i(DownloadPercent(downloadState.percent))
                    } else {
                        val idle = DownloadIdle
                        // Failed and Ready both reset the status to DownloadIdle before their own
                        // action. Any other state type leaves the status as it was.
                        if (downloadState is DownloadFailed) {
                            status.i(idle)
                            failedEvent.i(SingleEvent(Unit))
                        } else if (downloadState is DownloadReady) {
                            status.i(idle)
                            // In this path the Ready hand-off happens after the status has gone
                            // back to idle, unlike the first branch, which never touches the
                            // status.
                            viewModel.handleDownloadReady(
                                scope as DownloadRequest,
                                downloadState.localPath,
                                downloadState.fileName
                            )
                        }
                    }
                }
            }

            18 -> {
                // Runs the action on each value, then forwards the value downstream.
                val downstream = target as FlowCollector<Any?>
                // action is awaited before forwarding. If it throws, the exception leaves emit and
                // the value is never passed downstream.
                val action = scope as suspend (Any?) -> Any?
                action(value)
                // The same value object reaches downstream, whatever the action did with it.
                downstream.emit(value)
            }

            else -> handleSubscriptionCount((value as Number).toInt())
        }
    }

    /**
     * Handles socket messages for the broadcaster's screen: target is the LiveBroadcastFragment
     * and scope the CoroutineScope used for logging. Messages that arrive while the socket manager
     * reports not connected are logged and then dropped. Any exception from parsing, navigation or
     * view updates is caught below and only logged, so one bad message cannot stop the collecting
     * flow.
     */
    private fun handleSocketEvent(livesEvent: SocketParsedMessage?) {
        val coroutineScope = scope as CoroutineScope
        // The tag derived from the scope is used both for the message log here and for the error
        // log in the catch block.
        val tag = Y3.H_2.w0(coroutineScope)
        val fragment = target as LiveBroadcastFragment
        val connected = (fragment.liveViewModel.socketManager as SocketManagerImpl).isConnected
        Wc.a_2.C(tag, "[WS] socket message $livesEvent $connected")
        // Connection state is read a second time rather than reused from the logged value, so the
        // decision uses the state at this point.
        if (!(fragment.liveViewModel.socketManager as SocketManagerImpl).isConnected) return
        try {
            if (livesEvent == null) return
            // Event names not listed below fall through the when and are ignored without logging.
            when (livesEvent.event) {

                "live:gift" -> {
                    // Each case parses data with the fragment's own Gson into the case's model
                    // class. A malformed payload throws inside the try and ends in the error log.
                    GsonInstrumentation.fromJson(
                        fragment.gson,
                        livesEvent.data,
                        GiftEventData::class.java
                    ).also { ge ->
                        val body = fragment.coHostingViewModel.createGiftEvent(ge.giftId, ge.comboCount, ge.senderId)
                        Wc.a_2.C(
                            "debug_new",
                            "LIVE_GIFT_EVENT " + body
                        )
                        // createGiftEvent can return null, for example for a gift it cannot build
                        // a body for. Then nothing is posted. Null sender name and photo are
                        // posted as empty strings.
                        if (body != null) {
                            fragment.mGiftAnimateHelper.post(
                                MessageEvent(
                                    GiftSenderInfo(
                                        ge.senderId,
                                        ge.userFullname ?: "",
                                        ge.userPhoto ?: ""
                                    ),
                                    body
                                )
                            )
                        }
                    }
                }

                "live:invite" -> {
                    // The countdown is offered only while fewer than two co-hosts are present.
                    // With 0 or 1 co-host it opens; with 2 the invite is dropped without any
                    // message to the user.
                    if (fragment.liveViewModel.getCoHosts().size < 2) {
                        // The event name itself ("live:invite") is passed to the countdown
                        // arguments next to the host id, name, photo and broadcast id.
                        GsonInstrumentation.fromJson(
                            fragment.gson,
                            livesEvent.data,
                            LiveInviteData::class.java
                        ).also { liveInviteData ->
                            fragment.findNavController().navigate(
                                R.id.action_liveBroadcastFragment_to_countDownFragment,
                                CountDownFragmentArgs(
                                    liveInviteData.hostId, livesEvent.event, liveInviteData.userFullname,
                                    liveInviteData.userPhoto, liveInviteData.liveBroadcastId
                                ).toBundle(), null
                            )
                        }
                    }
                }

                "battle:invite" -> {
                    GsonInstrumentation.fromJson(
                        fragment.gson,
                        livesEvent.data,
                        BattleInviteData::class.java
                    ).also { bie ->
                        val arrangement = LiveViewModel.orderTeamArrangement(bie)
                        val nav = fragment.findNavController()
                        nav.navigate(
                            R.id.battleInvitationDialog,
                            BattleInvitationDialogArgs(
                                fragment.liveViewModel.liveBroadcastId,
                                (fragment.liveViewModel.socketManager as SocketManagerImpl).getUserId(),
                                bie.battleId,
                                fragment.liveViewModel.getUserInfos(arrangement).toTypedArray()
                            ).toBundle(), null
                        )
                    }
                }

                "live:decline" -> {
                    // The decline toast shows the declining user's full name through the
                    // live_invite_decline string resource.
                    GsonInstrumentation.fromJson(
                        fragment.gson,
                        livesEvent.data,
                        LiveInviteDeclineData::class.java
                    ).also { liveInviteDeclineData ->
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(R.string.live_invite_decline, liveInviteDeclineData.userFullname),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                "battle:start" -> {
                    // Gift animations are cleared before parsing, so even if the payload fails to
                    // parse, the queue is already empty.
                    fragment.mGiftAnimateHelper.clearAll()
                    GsonInstrumentation.fromJson(
                        fragment.gson,
                        livesEvent.data,
                        BattleInviteData::class.java
                    ).also { b ->
                        fragment.coHostingViewModel.battleState.value = BattleState.ONGOING
                        // The same ordered arrangement drives both the tag-based reordering of the
                        // participant views and the stored co-host list, which keeps the two in
                        // the same order.
                        LiveViewModel.orderTeamArrangement(b).let { arrangement ->
                            (fragment.binding as FragmentLiveBroadcastBinding).participantList.reorderChildrenByTags(arrangement)

                            fragment.liveViewModel.updateCoHosts(arrangement)

                            val liveViewModel = fragment.liveViewModel
                            // Team 0 becomes the local side and team 1 the remote side. A missing
                            // entry becomes an empty list. Example: a one-team arrangement gives
                            // BattleScreenInfo(team0Mapped, emptyList()).
                            val firstTeam = b.teamArrangement.getOrNull(0)
                            val localTeam = if (firstTeam != null) liveViewModel.mapTeam(firstTeam) else emptyList()
                            val secondTeam = b.teamArrangement.getOrNull(1)
                            val remoteTeam = if (secondTeam != null) liveViewModel.mapTeam(secondTeam) else emptyList()

                            BattleScreenInfo(localTeam, remoteTeam).also {

                                // The battle id is stored before the battle view is bound, so it
                                // is already set when bind runs.
                                fragment.coHostingViewModel.battleId = b.battleId
                                (fragment.battleViewController as BattleViewControllerImpl).bind(
                                    (fragment.binding as FragmentLiveBroadcastBinding).root,
                                    fragment.layoutInflater,
                                    it
                                )

                                val nav = fragment.findNavController()
                                // Only the countdown screen or the invitation dialog is closed, by
                                // one popBackStack. Any other current destination is left as it
                                // is.
                                if (nav.currentDestination?.id == R.id.countDownFragment ||
                                    nav.currentDestination?.id == R.id.battleInvitationDialog
                                ) {
                                    nav.popBackStack()
                                }
                            }
                        }
                    }
                }

                "battle:end" -> {
                    // ENDED is set before parsing. A payload without a result, or one that fails
                    // to parse, still ends the battle state, but then no result is shown.
                    fragment.coHostingViewModel.battleState.value = BattleState.ENDED
                    GsonInstrumentation.fromJson(
                        fragment.gson,
                        livesEvent.data,
                        BattleEndData::class.java
                    ).result?.also { res ->
                        val resultType: BattleResultType
                        val scores: Pair<Int?, Int?>
                        // The pair is always (own side, other side). Example: winning team [A, B]
                        // with 120 points and losing team with 80 gives WON(120, 80) for user A
                        // and LOSE(80, 120) for user C. A draw shows drawScore on both sides.
                        if (res.isDraw) {
                            resultType = BattleResultType.DRAW
                            scores = Pair(res.drawScore, res.drawScore)
                        } else {
                            val winningTeam = res.winningTeam
                            val team = winningTeam?.team
                            // If the winning team or its member list is null, the user falls into
                            // LOSE. The second score is then null.
                            if (winningTeam != null && team != null &&
                                team.contains(fragment.liveViewModel.sessionManager.getUserId())
                            ) {
                                resultType = BattleResultType.WON
                                scores = Pair(winningTeam.teampoints, res.loosingTeam?.teampoints)
                            } else {
                                resultType = BattleResultType.LOSE
                                scores = Pair(res.loosingTeam?.teampoints, res.winningTeam?.teampoints)
                            }
                        }
                        (fragment.battleViewController as BattleViewControllerImpl).showResult(
                            resultType,
                            scores.first,
                            scores.second
                        )
                    }
                }

                "live:vjoin" -> {
                    GsonInstrumentation.fromJson(
                        fragment.gson,
                        livesEvent.data,
                        ParticipantEventData::class.java
                    ).also {
                        // The false flag marks the broadcaster's side; the viewer path in
                        // handleSocketMessage passes true.
                        fragment.liveStreamsViewModel.onParticipantEvent(it, false)
                    }
                }

                "live:vleft" -> {
                    fragment.liveStreamsViewModel.also { viewModel ->
                        var count = viewModel.viewerCount
                        // The count never goes below zero: 3 becomes 2 and the text is refreshed,
                        // while 0 stays 0 and the text is not touched.
                        if (count != 0) {
                            count--
                            viewModel.viewerCount = count
                            viewModel.viewerCountText.value = Wd.b_2.w0(count)
                        }
                    }
                }

                "battle:score" -> {
                    // The score's teamPoints and opponentPoints are passed in that order as the
                    // two sides.
                    GsonInstrumentation.fromJson(fragment.gson, livesEvent.data, BattleData::class.java).also { battleData ->
                        (fragment.battleViewController as BattleViewControllerImpl).updateScore(
                            battleData.score.teamPoints,
                            battleData.score.opponentPoints
                        )
                    }
                }

                "battle:timer" -> {
                    GsonInstrumentation.fromJson(
                        fragment.gson,
                        livesEvent.data,
                        BattleTimerEventData::class.java
                    ).also {
                        val timeRemaining = it.timeRemaining
                        // A remaining time of exactly 0 is not forwarded, so the timer keeps its
                        // last shown value. Example: 30 → updateTimer(30); 0 → no call; null →
                        // updateTimer(null).
                        if (timeRemaining == null || timeRemaining != 0L) {
                            (fragment.battleViewController as BattleViewControllerImpl).updateTimer(it.timeRemaining)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Only the exception's localized message is logged; the event that caused it is lost.
            Wc.a_2.I(
                Y3.H_2.w0(coroutineScope),
                "error on receiving socket event " + e.localizedMessage
            )
        }
    }

    // Emits START once, as soon as the count turns positive.
    suspend fun handleSubscriptionCount(count: Int) {
        // Counts of zero or below are ignored, and falling back to zero emits nothing from here.
        // target is a BooleanRef shared across emissions, so START goes out once per instance even
        // if the count rises several times.
        if (count > 0) {
            val started = target as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                // scope must be the FlowCollector<SharingCommand> that receives the command.
                val downstream = scope as FlowCollector<SharingCommand>
                downstream.emit(SharingCommand.START)
            }
        }
    }

    /**
     * Kind 1 drives a V.a_2 through presses, kind 2 a V.z_2 node, and every other kind (3 in
     * practice) a press counter. The result is always Unit.
     */
    fun handleStateEvent(stateEvent: Interaction): Any {
        when (kind) {
            1 -> {
                if (stateEvent is PressInteraction.Press) {
                    val ripple = target as V.a_2
                    // The container in W is created on the first Press only and reused by later
                    // presses of the same target.
                    var container = ripple.W
                    if (container == null) {
                        container = V.D_2.a(ripple.V_3)
                        ripple.W = container
                    }
                    // A host view is fetched from the container for each press and given the press
                    // together with the target's current T and U values.
                    val hostView = container.a(ripple)
                    val color = (ripple.T.value as s0.w_2).a
                    val alpha = (ripple.U.value as V.i_2).d
                    hostView.b(stateEvent, ripple.R, ripple.Z_3, ripple.a0, color, alpha, ripple.b0)
                    // The host view chosen for this event is stored in X, so the Release and Cancel
                    // branches act on it later.
                    ripple.X.value = hostView
                } else if (stateEvent is PressInteraction.Release) {
                    (((target as V.a_2).X.value) as V.v_2?)?.d()
                } else if (stateEvent is PressInteraction.Cancel) {
                    (((target as V.a_2).X.value) as V.v_2?)?.d()
                } else {
                    (target as V.w_2).y.c(stateEvent, scope as CoroutineScope)
                }
            }

            // All PressInteraction types (Press, Release, Cancel) take the first path. P0 handles
            // them when k0 is set; otherwise they are passed to l0.a.
            2 -> {
                if (stateEvent is PressInteraction) {
                    val node = target as V.z_2
                    if (node.k0) {
                        node.P0(stateEvent)
                    } else {
                        node.l0.a(stateEvent)
                    }
                } else {
                    val node = target as V.z_2
                    val coroutineScope = scope as CoroutineScope
                    var stateLayer = node.h0
                    // The state layer is built on the first event that is not a PressInteraction and then
                    // cached in h0. J0.g_2.m(node) runs only at that creation.
                    if (stateLayer == null) {
                        stateLayer = V.G_2(node.g0, node.d0)
                        J0.g_2.m(node)
                        node.h0 = stateLayer
                    }
                    // The cached layer gets every later non-press event together with the scope.
                    stateLayer.c(stateEvent, coroutineScope)
                }
            }

            else -> {
                // Counts active presses and marks the node pressed while any remains.
                val pressCount = target as Ref.IntRef
                // Press increments the count, and Release and Cancel decrement it. Any other event
                // type leaves it unchanged, but the pressed check below still runs.
                if (stateEvent is PressInteraction.Press) {
                    pressCount.element++
                } else if (stateEvent is PressInteraction.Release) {
                    pressCount.element--
                } else if (stateEvent is PressInteraction.Cancel) {
                    pressCount.element--
                }
                // Example: two presses give 2, so pressed is true. One release gives 1, still
                // pressed, and nothing is called. The second release gives 0, pressed becomes
                // false, and e0 changes.
                val pressed = pressCount.element > 0
                val node = scope as W.A2_2
                // e0 is written and J0.g_2.n called only when the pressed state flips, not on
                // every event.
                if (node.e0 != pressed) {
                    node.e0 = pressed
                    J0.g_2.n(node)
                }
            }
        }
        return Unit
    }

    /**
     * Kind 8 goes to the broadcaster handler. Every other kind reaching here (10 from emit) runs
     * the viewer branch for a LiveStreamsFragment. That branch has no socket-connection check.
     */
    fun handleSocketMessage(message: SocketParsedMessage?) {
        when (kind) {
            8 -> handleSocketEvent(message)

            else -> {
                try {
                    Wc.a_2.C("debug_new", "coHostingViewModel socketManager $message")
                    if (message == null) return
                    // Messages with a null event name return before any parsing.
                    val event = message.event ?: return
                    when (event) {
                        "live:pleft", "live:end" -> {
                            val fragment = target as LiveStreamsFragment
                            val data = GsonInstrumentation.fromJson(
                                fragment.gson,
                                message.data,
                                LiveJoinedEventData::class.java
                            )
                            // first() throws on an empty participant list. The catch below then
                            // logs the error, and handleParticipantLeft is not called.
                            fragment.liveStreamsViewModel.leftParticipantId = data.data.participantId.first()
                            fragment.handleParticipantLeft(data.data.participantId)
                        }

                        "live:vjoin" -> {
                            val fragment = target as LiveStreamsFragment
                            val data = GsonInstrumentation.fromJson(
                                fragment.gson,
                                message.data,
                                ParticipantEventData::class.java
                            )
                            // The true flag marks the viewer side. The count kept on the fragment
                            // is increased even when no view holder exists; only the text update
                            // is skipped then.
                            fragment.liveStreamsViewModel.onParticipantEvent(data, true)
                            fragment.viewerCount++
                            val viewerCountView = fragment.liveStreamViewHolder?.binding?.message5 ?: return
                            viewerCountView.text = Wd.b_2.w0(fragment.viewerCount)
                        }

                        "live:vleft" -> {
                            val fragment = target as LiveStreamsFragment
                            // Decrements stop at zero, so a "live:vleft" at 0 still refreshes the
                            // text to 0.
                            if (fragment.viewerCount > 0) fragment.viewerCount--
                            val viewerCountView = fragment.liveStreamViewHolder?.binding?.message5 ?: return
                            viewerCountView.text = Wd.b_2.w0(fragment.viewerCount)
                        }

                        "live:gift" -> {
                            val fragment = target as LiveStreamsFragment
                            val data = GsonInstrumentation.fromJson(
                                fragment.gson,
                                message.data,
                                GiftEventData::class.java
                            )
                            // Same gift building as the broadcaster path, but here the body is
                            // shown through displayGift on this fragment's helper.
                            val body = fragment.coHostingViewModel.createGiftEvent(data.giftId, data.comboCount, data.senderId)
                            Wc.a_2.C("debug_new", "coHostingViewModel socketManager $body")
                            if (body != null) {
                                val info = GiftSenderInfo(data.senderId, data.userFullname ?: "", data.userPhoto ?: "")
                                fragment.giftAnimateHelper.displayGift(MessageEvent(info, body))
                            }
                        }

                        "battle:score" -> {
                            val fragment = target as LiveStreamsFragment
                            val data = GsonInstrumentation.fromJson(fragment.gson, message.data, BattleData::class.java)
                            (fragment.battleViewController as BattleViewControllerImpl).updateScore(
                                data.score.teamPoints,
                                data.score.opponentPoints
                            )
                        }

                        "battle:start" -> {
                            val fragment = target as LiveStreamsFragment
                            // The gift helper is reset even when there is no view holder. Binding
                            // needs the holder's root view and is skipped without one.
                            fragment.giftAnimateHelper.reset()
                            val root = fragment.liveStreamViewHolder?.binding?.rootView
                            if (root != null) {
                                (fragment.battleViewController as BattleViewControllerImpl).bind(
                                    root,
                                    fragment.layoutInflater,
                                    null
                                )
                            }
                        }

                        "battle:end" -> {
                            // This mirrors the broadcaster's result logic, but the user id comes
                            // from liveStreamsViewModel's session manager. No battle state is
                            // written here.
                            val fragment = target as LiveStreamsFragment
                            val res = GsonInstrumentation.fromJson(
                                fragment.gson,
                                message.data,
                                BattleEndData::class.java
                            ).result
                            if (res != null) {
                                val resultType: BattleResultType
                                val scores: Pair<Int?, Int?>
                                if (res.isDraw) {
                                    resultType = BattleResultType.DRAW
                                    scores = Pair(res.drawScore, res.drawScore)
                                } else {
                                    val winningTeam = res.winningTeam
                                    val team = winningTeam?.team
                                    if (winningTeam != null && team != null &&
                                        team.contains(fragment.liveStreamsViewModel.sessionManager.getUserId())
                                    ) {
                                        resultType = BattleResultType.WON
                                        scores = Pair(winningTeam.teampoints, res.loosingTeam?.teampoints)
                                    } else {
                                        resultType = BattleResultType.LOSE
                                        // Own team's points always come first, so a loss shows
                                        // (losing, winning).
                                        scores = Pair(res.loosingTeam?.teampoints, res.winningTeam?.teampoints)
                                    }
                                }
                                (fragment.battleViewController as BattleViewControllerImpl).showResult(
                                    resultType,
                                    scores.first,
                                    scores.second
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    // scope is cast here, so a kind-10 instance whose scope is not a
                    // CoroutineScope would throw inside the catch itself.
                    Wc.a_2.I(
                        Y3.H_2.w0(scope as CoroutineScope),
                        "error on receiving socket event " + e.localizedMessage
                    )
                }
            }
        }
    }

    /**
     * Each kind maps the Resource onto one view model or screen. Apart from kind 7, nothing here
     * suspends.
     */
    suspend fun handleResult(result: Resource) {
        when (kind) {
            6 -> {
                // Kind 6 reads data from any Resource type, so a loading or error result with data
                // also goes through the lookup.
                val countryList = result.data as CountryList?
                if (countryList != null) {
                    val countries = countryList.countries
                    if (countries != null) {
                        val userData = target as UserData
                        // The first country whose phone_code equals the user's countryCode wins.
                        // When there is no match or its name_code is null, the selection is left
                        // as it is.
                        val country = countries.firstOrNull { it.phone_code == userData.countryCode }
                        if (country != null && country.name_code != null) {
                            (scope as EditProfileViewModel).selectedCountryCode.update { country.name_code }
                        }
                    }
                }
            }

            7 -> {
                if (result is ResourceSuccess) {
                    val dispatcher = (target as ReelsViewModel).mainDispatcher
                    // Kind 7 runs the callback only on success, switching to the view model's main
                    // dispatcher and suspending until the callback returns.
                    val onSuccess = scope as () -> Any?
                    withContext(dispatcher) { onSuccess() }
                }
            }

            9 -> {
                if (result is ResourceIdle) {
                    (target as LiveViewModel).uiState.value = BroadcastIdleState()
                } else if (result is ResourceLoading) {
                    (target as LiveViewModel).uiState.value = BroadcastLoadingState()
                } else if (result is ResourceSuccess) {
                    val response = result.data as CreateBroadcastResponse?
                    if (response != null) {
                        val model = target as LiveViewModel
                        // A missing stream key or key value gives an empty string rather than
                        // null.
                        var streamKeyValue = ""
                        val streamKey = response.result.streamKey
                        if (streamKey != null) {
                            val keyValue = streamKey.value
                            if (keyValue != null) {
                                streamKeyValue = keyValue
                            }
                        }
                        model.streamKey = streamKeyValue
                        model.ingestUrl = response.result.channel.ingestEndpoint
                        response.result.channel.arn
                        // The same broadcast id is written under four property names, so every
                        // reader sees one value.
                        val liveBroadcastId = response.result.liveBroadcastId
                        model.broadcastId = liveBroadcastId
                        model.liveBroadcastId = liveBroadcastId
                        // The id under the name that the live's end (observeStatusFlow) reads.
                        model.broadcastSubtitle = liveBroadcastId
                        // And under the name the co-host and match calls read it (LiveViewModel.getUserInfos, BroadcastEventHandler).
                        model.currentUserId = liveBroadcastId
                        val roomToken = response.result.roomToken
                        // When stageKey is null the room token is not delivered, and the start
                        // block still launches.
                        model.stageKey?.invoke(RoomTokenEvent(roomToken))
                        // Launched only after all fields above are set, so the start block can
                        // read them from the model.
                        CoroutineLauncher.launch(model.viewModelScope, model.mainDispatcher, null, BroadcastStartBlock(model, response, null), 2)
                    } else {
                        (target as LiveViewModel).uiState.value = BroadcastErrorState("Nothing found")
                    }
                } else if (result is ResourceError) {
                    // An unauthorized error first raises the session-expired event, then sets the
                    // unauthorized UI state. Any other error shows its message.
                    if (result.errorType == ResponseErrors.HTTP_UNAUTHORIZED) {
                        val model = target as LiveViewModel
                        model.sessionManager.onTriggerEvent(SessionExpired())
                        model.uiState.value = BroadcastUnauthorizedState()
                    } else {
                        (target as LiveViewModel).uiState.value = BroadcastErrorState(result.message)
                    }
                }
            }

            // Kind 12: success calls the target lambda; idle and error call the scope lambda;
            // loading calls neither. Either lambda may be null.
            12 -> {
                if (result is ResourceSuccess) {
                    (target as (() -> Any?)?)?.invoke()
                } else if (result !is ResourceLoading) {
                    (scope as (() -> Any?)?)?.invoke()
                }
            }

            13 -> {
                val fragment = target as UserNameFragment
                if (result is ResourceIdle) {
                    (fragment.binding as FragmentUserNameBinding).progressButton.hideLoading()
                } else if (result is ResourceLoading) {
                    (fragment.binding as FragmentUserNameBinding).progressButton.showLoading()
                } else if (result is ResourceSuccess) {
                    (fragment.binding as FragmentUserNameBinding).progressButton.hideLoading()
                    // scope carries the user name that was checked.
                    val userName = scope as String
                    val response = result.data as CheckUserNameResponse?
                    if (response != null) {
                        val checkResult = response.result
                        // Available: the name is stored, then availability true is set, and the
                        // method returns.
                        if (checkResult != null && checkResult.available) {
                            Wc.a_2.I("UserNameFragment", "userNameAvailable  ")
                            fragment.registerViewModel.setUserName(userName)
                            fragment.setUserNameAvailability(true)
                            return
                        }
                    }
                    // Reached when the response or its result is null or the name is taken.
                    // Availability false is set first with the name, and the name is still stored.
                    fragment.setUserNameAvailability(false, userName = userName)
                    fragment.registerViewModel.setUserName(userName)
                } else if (result is ResourceError) {
                    (fragment.binding as FragmentUserNameBinding).progressButton.hideLoading()
                }
            }

            14 -> {
                val viewModel = target as AccountDetailsViewModel
                if (result is ResourceIdle) {
                    // Idle and loading are passed to A.V_2 with the account details state flow.
                    A.V_2.C(null, null, viewModel._accountDetailsState)
                } else if (result is ResourceLoading) {
                    A.V_2.y(null, null, viewModel._accountDetailsState)
                } else if (result is ResourceSuccess) {
                    val details = result.data as AccountInfo?
                    if (details != null) {
                        // A success with null data becomes a ResourceError with UNKNOWN_EXCEPTION
                        // and the result's message, or an empty string.
                        viewModel._accountDetailsState.value = ResourceSuccess(details, null)
                    } else {
                        viewModel._accountDetailsState.value = ResourceError<Any?>(
                            result.message ?: "",
                            errorCode = ResponseErrors.UNKNOWN_EXCEPTION
                        )
                    }
                } else if (result is ResourceError) {
                    // Errors are copied with message (null becomes empty), data and error type.
                    viewModel._accountDetailsState.value = ResourceError<Any?>(result.message ?: "", result.data, result.errorType)
                }
            }

            15 -> {
                // Same mapping as kind 14, applied to the account information state instead.
                val viewModel = target as AccountInformationViewModel
                if (result is ResourceIdle) {
                    A.V_2.C(null, null, viewModel._accountInformationState)
                } else if (result is ResourceLoading) {
                    A.V_2.y(null, null, viewModel._accountInformationState)
                } else if (result is ResourceSuccess) {
                    val details = result.data as AccountInfo?
                    if (details != null) {
                        viewModel._accountInformationState.value = ResourceSuccess(details, null)
                    } else {
                        viewModel._accountInformationState.value = ResourceError<Any?>(
                            result.message ?: "",
                            errorCode = ResponseErrors.UNKNOWN_EXCEPTION
                        )
                    }
                } else if (result is ResourceError) {
                    viewModel._accountInformationState.value =
                        ResourceError<Any?>(result.message ?: "", result.data, result.errorType)
                }
            }

            else -> {
                // Reached by kind 16. Idle results are ignored.
                if (result is ResourceLoading) {
                    A.V_2.y(null, null, (target as VideosViewModel).videoActionState)
                } else if (result is ResourceSuccess) {
                    val model = target as VideosViewModel
                    // The selected video is set on every success, even when the response is null
                    // and the action state is left unchanged.
                    model.selectedVideo = scope as VideoItem
                    val response = result.data as BaseResponse?
                    if (response != null) {
                        model.videoActionState.value = ResourceSuccess(response, null)
                    }
                } else if (result is ResourceError) {
                    (target as VideosViewModel).videoActionState.value =
                        ResourceError<Any?>(result.message, errorCode = result.errorType)
                }
            }
        }
    }
}
