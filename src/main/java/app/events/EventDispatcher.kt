package app.events

import androidx.lifecycle.viewModelScope
import app.auth.CameraFragment
import app.coroutines.CoroutineLauncher
import app.live.broadcast.StartBroadcastAction
import auth.result.ApiResultEmpty
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import auth.result.LoadingState
import broadcast.BroadcastErrorState
import broadcast.BroadcastIdleState
import broadcast.BroadcastLoadingState
import broadcast.BroadcastUnauthorizedState
import com.app.ellatro.features.live.broadcast.presentation.viewmodel.LiveViewModel
import com.ellatro.core.data.live.model.CreateBroadcastResponse
import com.ellatro.core.domain.remote.ResponseErrors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import com.app.ellatro.features.video.presentation.viewmodel.VideosViewModel
import com.ellatro.core.data.video.model.VideoItem
import com.ellatro.core.domain.remote.BaseResponse
import stream.RoomTokenEvent
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.app.ellatro.R
import com.app.ellatro.features.live.battle.model.BattleData
import com.app.ellatro.features.live.battle.model.BattleEndData
import com.app.ellatro.features.live.battle.model.BattleInviteData
import com.app.ellatro.features.live.battle.model.BattleScreenInfo
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment
import com.app.ellatro.features.live.giftanimator.model.MessageEvent
import com.app.ellatro.features.live.gifting.model.GiftSenderInfo
import com.ellatro.core.data.livegifts.model.BattleTimerEventData
import com.ellatro.core.data.livegifts.model.GiftEventData
import com.ellatro.core.data.livegifts.model.LiveInviteData
import com.ellatro.core.data.livegifts.model.LiveInviteDeclineData
import com.ellatro.core.data.livegifts.model.ParticipantEventData
import com.ellatro.core.data.socket.model.SocketParsedMessage
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import app.capture.config.StreamStatus as BattleState
import app.socket.SocketSession as SocketManagerImpl
import app.ui.binding.BroadcastStageBinding as FragmentLiveBroadcastBinding
import app.zaltarex.dialogs.BattleResult as BattleResultType
import app.zaltarex.dialogs.MatchInviteDialogArgs as BattleInvitationDialogArgs
import app.zaltarex.dialogs.ZaltaRexPresenter as BattleViewControllerImpl
import invite.CountDownFragmentArgs
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment
import com.ellatro.core.data.socket.model.LiveJoinedEventData

/**
 * Minimal form of the first commit's EventDispatcher (the full file is in pending/: its other kinds reach screens
 * and view models of other parts that don't compile yet). Here kind 8, the host screen's live-socket messages (calls
 * mended to the built names: getGiftEventBody → createGiftEvent, enqueue/clear → post/clearAll, the companion's
 * orderTeamArrangement, toUserInfoList → getUserInfos, coHostsView.setCoHosts → the stage's
 * participantList.reorderChildrenByTags, showBattle → bind), kind 9, the live's create answer, with the
 * first-commit lines of that branch, kind 16, the answer of a video's delete confirmation (its last branch), and kind
 * 12, a live viewer's stream events (the pending ObserveChatEvents: a success calls the target, onChatEnded, anything
 * but a success or loading the scope, onBanned); the use case's flow gives ApiResult where the first commit names Resource
 * (Empty for Idle, LoadingState for Loading, ApiResultSuccess, ApiResultError). The first-commit file replaces
 * this one when it compiles.
 *
 * One collector shared by many unrelated flows. kind picks the body, and scope and target mean
 * something different for each kind.
 */
class EventDispatcher : FlowCollector<Any?> {

    val kind: Int
    val scope: Any?
    val target: Any?

    constructor(scope: CoroutineScope, target: Any?, kind: Int) {
        this.kind = kind
        this.scope = scope
        this.target = target
    }

    constructor(target: Any?, kind: Int, scope: Any?) {
        this.kind = kind
        this.target = target
        this.scope = scope
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            9, 12, 16 -> handleResult(value)
            // Kind 8 handles messages for LiveBroadcastFragment through handleSocketEvent. Kind 10
            // handles them for LiveStreamsFragment.
            8, 10 -> handleSocketMessage(value as SocketParsedMessage?)
            else -> throw IllegalStateException("kind $kind is in the pending first-commit file")
        }
    }

    private fun handleSocketEvent(livesEvent: SocketParsedMessage?) {
        val coroutineScope = scope as CoroutineScope
        val tag = Y3.H_2.w0(coroutineScope)
        val fragment = target as LiveBroadcastFragment
        val connected = (fragment.liveViewModel.socketManager as SocketManagerImpl).isConnected
        Wc.a_2.C(tag, "[WS] socket message $livesEvent $connected")
        // While the socket reports it is disconnected, every message is dropped, including
        // non-null ones. The message and connection state are still logged first.
        if (!(fragment.liveViewModel.socketManager as SocketManagerImpl).isConnected) return
        try {
            if (livesEvent == null) return
            when (livesEvent.event) {

                "live:gift" -> {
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
                    // An invite is shown only while fewer than two co-hosts are present. With two
                    // or more, it is dropped without notice.
                    if (fragment.liveViewModel.getCoHosts().size < 2) {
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
                    // Queued gift animations are cleared before the battle payload is parsed, so
                    // they are cleared even if parsing throws.
                    fragment.mGiftAnimateHelper.clearAll()
                    GsonInstrumentation.fromJson(
                        fragment.gson,
                        livesEvent.data,
                        BattleInviteData::class.java
                    ).also { b ->
                        fragment.coHostingViewModel.battleState.value = BattleState.ONGOING
                        LiveViewModel.orderTeamArrangement(b).let { arrangement ->
                            (fragment.binding as FragmentLiveBroadcastBinding).participantList.reorderChildrenByTags(arrangement)

                            fragment.liveViewModel.updateCoHosts(arrangement)

                            val liveViewModel = fragment.liveViewModel
                            // Index 0 of teamArrangement becomes the local team and index 1 the
                            // remote team. A missing entry gives an empty list instead of an
                            // error.
                            val firstTeam = b.teamArrangement.getOrNull(0)
                            val localTeam = if (firstTeam != null) liveViewModel.mapTeam(firstTeam) else emptyList()
                            val secondTeam = b.teamArrangement.getOrNull(1)
                            val remoteTeam = if (secondTeam != null) liveViewModel.mapTeam(secondTeam) else emptyList()

                            BattleScreenInfo(localTeam, remoteTeam).also {

                                // battleId is stored before showBattle runs, so it is already set
                                // when the battle view is built.
                                fragment.coHostingViewModel.battleId = b.battleId
                                (fragment.battleViewController as BattleViewControllerImpl).bind(
                                    (fragment.binding as FragmentLiveBroadcastBinding).root,
                                    fragment.layoutInflater,
                                    it
                                )

                                val nav = fragment.findNavController()
                                // The back stack is popped only when the countdown or invitation
                                // dialog is on top, so no other destination is popped.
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
                    fragment.coHostingViewModel.battleState.value = BattleState.ENDED
                    GsonInstrumentation.fromJson(
                        fragment.gson,
                        livesEvent.data,
                        BattleEndData::class.java
                    ).result?.also { res ->
                        val resultType: BattleResultType
                        val scores: Pair<Int?, Int?>
                        // A draw shows drawScore on both sides. Otherwise the pair is (own,
                        // opponent). WON requires the winning team to list the current user;
                        // anything else is LOSE, including a null winningTeam or team. With
                        // winning 120 and losing 80, a winner sees 120/80 and a loser sees 80/120.
                        if (res.isDraw) {
                            resultType = BattleResultType.DRAW
                            scores = Pair(res.drawScore, res.drawScore)
                        } else {
                            val winningTeam = res.winningTeam
                            val team = winningTeam?.team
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
                        fragment.liveStreamsViewModel.onParticipantEvent(it, false)
                    }
                }

                "live:vleft" -> {
                    fragment.liveStreamsViewModel.also { viewModel ->
                        var count = viewModel.viewerCount
                        // The count never goes below zero. A leave that arrives at zero is ignored
                        // and the text is left as is.
                        if (count != 0) {
                            count--
                            viewModel.viewerCount = count
                            viewModel.viewerCountText.value = Wd.b_2.w0(count)
                        }
                    }
                }

                "battle:score" -> {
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
                        // A remaining time of exactly 0 is not passed on. A null value is still
                        // forwarded to updateTimer.
                        if (timeRemaining == null || timeRemaining != 0L) {
                            (fragment.battleViewController as BattleViewControllerImpl).updateTimer(it.timeRemaining)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Wc.a_2.I(
                Y3.H_2.w0(coroutineScope),
                "error on receiving socket event " + e.localizedMessage
            )
        }
    }

    fun handleSocketMessage(message: SocketParsedMessage?) {
        when (kind) {
            8 -> handleSocketEvent(message)

            else -> {
                try {
                    Wc.a_2.C("debug_new", "coHostingViewModel socketManager $message")
                    if (message == null) return
                    // A null message or a null event name is ignored. Unknown event names fall
                    // through without effect.
                    val event = message.event ?: return
                    when (event) {
                        "live:pleft", "live:end" -> {
                            val fragment = target as LiveStreamsFragment
                            val data = GsonInstrumentation.fromJson(
                                fragment.gson,
                                message.data,
                                LiveJoinedEventData::class.java
                            )
                            // Only the first participant id is stored. An empty list throws
                            // NoSuchElementException, which the catch below logs.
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
                            fragment.liveStreamsViewModel.onParticipantEvent(data, true)
                            // The count is incremented before the view lookup. If no view holder
                            // is bound, the count still changes and only the text is skipped.
                            fragment.viewerCount++
                            val viewerCountView = fragment.liveStreamViewHolder?.binding?.message5 ?: return
                            viewerCountView.text = Wd.b_2.w0(fragment.viewerCount)
                        }

                        "live:vleft" -> {
                            val fragment = target as LiveStreamsFragment
                            fragment.viewerCount--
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
                            // The gift queue is cleared even when no view holder is bound. The
                            // battle view is shown only when a root exists, and it is given no
                            // BattleScreenInfo.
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
                                    // Same result rule as the broadcaster side, but the user id
                                    // comes from liveStreamsViewModel.
                                    if (winningTeam != null && team != null &&
                                        team.contains(fragment.liveStreamsViewModel.sessionManager.getUserId())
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
                    }
                } catch (e: Exception) {
                    // The log tag needs scope to be a CoroutineScope for kind 10 as well.
                    Wc.a_2.I(
                        Y3.H_2.w0(scope as CoroutineScope),
                        "error on receiving socket event " + e.localizedMessage
                    )
                }
            }
        }
    }

    suspend fun handleResult(result: Any?) {
        when (kind) {
            12 -> {
                if (result is ApiResultSuccess<*>) {
                    (target as (() -> Any?)?)?.invoke()
                } else if (result !is LoadingState<*>) {
                    (scope as (() -> Any?)?)?.invoke()
                }
            }
            // Kind 16: the answer of a video's call from its delete confirmation (VideoItemCollector), as the first
            // commit's last branch has it.
            16 -> {
                if (result is LoadingState<*>) {
                    (target as VideosViewModel).videoActionState.value = LoadingState<Any?>(null, null)
                } else if (result is ApiResultSuccess<*>) {
                    val model = target as VideosViewModel
                    // selectedVideo is set on every success, even when the data is null and
                    // videoActionState is left unchanged.
                    model.selectedVideo = scope as VideoItem
                    val response = result.data as BaseResponse?
                    if (response != null) {
                        model.videoActionState.value = ApiResultSuccess(response, null)
                    }
                } else if (result is ApiResultError<*>) {
                    (target as VideosViewModel).videoActionState.value =
                        ApiResultError<Any?>(result.msg, errorCode = result.errorCode)
                }
            }
            9 -> {
                if (result is ApiResultEmpty<*>) {
                    (target as LiveViewModel).uiState.value = BroadcastIdleState()
                } else if (result is LoadingState<*>) {
                    (target as LiveViewModel).uiState.value = BroadcastLoadingState()
                } else if (result is ApiResultSuccess<*>) {
                    val response = result.data as CreateBroadcastResponse?
                    if (response != null) {
                        val model = target as LiveViewModel
                        // If streamKey or its value is missing, the key is stored as an empty
                        // string.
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
                        // The same id is stored in both broadcastId and liveBroadcastId.
                        val liveBroadcastId = response.result.liveBroadcastId
                        model.broadcastId = liveBroadcastId
                        model.liveBroadcastId = liveBroadcastId
                        // The id under the name that the live's end (observeStatusFlow) reads.
                        model.broadcastSubtitle = liveBroadcastId
                        val roomToken = response.result.roomToken
                        // The room token callback, when set, fires before the start block is
                        // launched.
                        model.stageKey?.invoke(RoomTokenEvent(roomToken))
                        CoroutineLauncher.launch(model.viewModelScope, model.mainDispatcher, null, StartBroadcastAction(model, response, null), 2)
                    } else {
                        (target as LiveViewModel).uiState.value = BroadcastErrorState("Nothing found")
                    }
                } else if (result is ApiResultError<*>) {
                    // An unauthorized error also ends the session before the state is set.
                    // Every other error keeps the server message.
                    if (result.errorType == ResponseErrors.HTTP_UNAUTHORIZED) {
                        val model = target as LiveViewModel
                        model.sessionManager.onTriggerEvent(CameraFragment())
                        model.uiState.value = BroadcastUnauthorizedState()
                    } else {
                        (target as LiveViewModel).uiState.value = BroadcastErrorState(result.message)
                    }
                }
            }
        }
    }
}
