package com.app.ellatro.features.live.broadcast.presentation.viewmodel

import app.auth.SessionManager

import app.tags.ParticipantTile

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import base.BaseAndroidViewModel

import app.result.ApiResult as Result
import app.result.Cancelled
import app.result.Pending

import live.broadcast.CreateBroadcastUseCase
import live.broadcast.GetBroadcastUseCase
import live.broadcast.HostBroadcastUseCase
import live.broadcast.JoinBroadcastUseCase
import live.broadcast.LeaveBroadcastUseCase
import live.broadcast.EndBroadcastUseCase
import live.broadcast.RemoveParticipantUseCase

import app.socket.SocketSession as ChatRepository

import android.app.Application

import app.live.broadcast.LiveBroadEvent

import app.live.stage.BroadcastManager

import androidx.lifecycle.viewModelScope
import app.live.broadcast.observeStatusFlow
import app.live.broadcast.observeBroadcastFlow
import app.live.broadcast.broadcastSetupCoroutine
import kotlinx.coroutines.launch

import com.app.ellatro.features.live.battle.model.BattleInviteData
import com.app.ellatro.features.live.broadcast.data.UserInfo

import com.google.gson.Gson

import app.datastore.AuthTokenStore

import app.analytics.AnalyticsEvent as AppImageLoader

class LiveViewModel(
    application: Application,
    @JvmField val stageConfig: CreateBroadcastUseCase,
    val stageRepository: JoinBroadcastUseCase,
    val stageCallbacks: LeaveBroadcastUseCase,
    val stageEvents: HostBroadcastUseCase,
    val stageListener: EndBroadcastUseCase,
    val stageSettings: GetBroadcastUseCase,
    val stageUseCase: RemoveParticipantUseCase,
    @JvmField val dataStore: AuthTokenStore,
    val sessionManager: SessionManager,
    @JvmField val chatRepository: ChatRepository,
    gson: Gson,
    @JvmField val avatarLoader: AppImageLoader,
    @JvmField val broadcastManager: BroadcastManager,
) : BaseAndroidViewModel(application) {
    @JvmField val pendingParticipants = arrayListOf<Any>()
    @JvmField val participantMap = hashMapOf<String, ParticipantTile>()

    @JvmField val eventFlow = MutableStateFlow<Result>(Cancelled())
    val eventFlowAlias: StateFlow<Result> = eventFlow

    /**
     * When pendingStage and activeStage are the same, including both being null, only Pending is
     * emitted and the mic state is left as it is.
     */
    fun switchStage(micEnabled: Boolean) {
        val onSameStage = { eventFlow.value = Pending() }
        val onStageJoined = { if (micEnabled) unmuteMic() else muteMic() }
        if (broadcastManager.pendingStage == broadcastManager.stage) {
            onSameStage()
        } else {
            // The current stage is left and released before the pending one joins, so within this
            // call two stages are never joined at the same time.
            broadcastManager.stage?.let { stage ->
                stage.leave()
                stage.release()
                broadcastManager.stage = null
            }
            broadcastManager.pendingStage?.let { stage ->
                stage.join()
                broadcastManager.stage = stage
            }
            // This runs even when pendingStage is null, so the requested mic state is applied on
            // every real switch.
            onStageJoined()
        }
    }


    override fun onCleared() {
        try {
            // Any exception from stopBroadcast is printed and swallowed, so clearing the view
            // model does not throw from here.
            broadcastManager.stopBroadcast()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Muting mutes the stream and also sets the gain to 0. Both mute and unmute emit Pending so
     * observers re-read the mic state.
     */
    fun muteMic() {
        broadcastManager.micStream?.setMuted(true)
        broadcastManager.audioDevice?.setGain(0.0f)
        broadcastManager.audioMuted = true
        this.eventFlow.value = Pending()
    }

    fun unmuteMic() {
        broadcastManager.micStream?.setMuted(false)
        // Unmuting restores the gain to 2.0, not to 1.0.
        broadcastManager.audioDevice?.setGain(2.0f)
        broadcastManager.audioMuted = false
        this.eventFlow.value = Pending()
    }

    /**
     * Only participants with a non-null userId are looked up, keyed by id. Tags with no match are
     * dropped before indexing, so "center" is whichever match ends up third. For example, with [a,
     * b, c] all found, c is center. If b is missing, only two remain and no entry is center.
     */
    fun getUserInfos(tagsList: List<String>): List<UserInfo> {
        val mapIds = broadcastManager.participants.values.filter {
            it.participantInfo.userId != null
        }.associateBy { it.userId }
        return tagsList.mapNotNull { tag ->
            mapIds[tag]
        }.mapIndexed { i, tag ->
            UserInfo(
                userId = tag.userId,
                fullName = tag.fullName,
                photo = tag.photo,
                isTeammate = i == 2,
                hostId = broadcastManager.getHostId(),
                liveBroadcastId = currentUserId
            )

        }.toList()
    }

    /**
     * User ids with no matching participant are dropped. The subscription list is replaced before
     * refreshSubscriptions runs, so the refresh sees the new list.
     */
    fun setSubscribedParticipants(tagsList: ArrayList<String>) {
        val participantIds = tagsList.mapNotNull { userId ->
            if (userId != broadcastManager.owner.userId) {
                broadcastManager.participants.values.firstOrNull {
                    it.participantInfo.userId == userId
                }?.participantInfo?.participantId
            } else {
                // The local participant is always addressed as "default".
                "default"
            }
        }
        broadcastManager.subscribedParticipantIds = ArrayList(participantIds)
        broadcastManager.refreshSubscriptions()
    }

    companion object {
        @JvmStatic
        fun createParticipantPreview(
            viewModel: LiveViewModel,
            participantId: String,
            username: String,
            uniqueId: String,
        ): ParticipantTile {
            val ctx = viewModel.getApplication<Application>()
            // A preview is returned even for an unknown participantId. It then keeps its default
            // mute state and gets no label.
            val preview = ParticipantTile(ctx, uniqueId, participantId)
            val state = viewModel.broadcastManager.participants[participantId]
            if (state != null) {
                preview.setAudioMuted(state.audioMuted)
                preview.setVideoMuted(state.videoMuted)
                preview.setLabel(username)
            }
            return preview
        }

        /**
         * The teams are flattened and positions 1 and 2 are swapped. For example, [[a, b], [c, d]]
         * becomes [a, c, b, d]. Lists of two or fewer entries are left unchanged.
         */
        fun orderTeamArrangement(data: BattleInviteData): ArrayList<String> {
            return ArrayList(data.teamArrangement.filterNotNull().flatten().toMutableList()).apply {
                if (this.size > 2) this[1] = this[2].also { this[2] = this[1] }
            }
        }
    }

    @JvmField var broadcastId: String = ""
    private var _broadcastTitle = ""
    var broadcastTitle
        get() = _broadcastTitle
        set(value) {
            _broadcastTitle = value
        }
    private var _broadcastSubtitle = ""
    var broadcastSubtitle
        get() = _broadcastSubtitle
        set(value) {
            _broadcastSubtitle = value
        }
    @JvmField var currentUserId = ""
    var isMuted = false
    @JvmField var stageKey: ((Any) -> Any?)? = null

    /**
     * The result has exactly one entry per tag, in the same order. Unknown tags give "", so
     * indices stay aligned with the input.
     */
    fun getDisplayNames(tags: List<String>): ArrayList<String> {
        return ArrayList(tags.map {
            broadcastManager.participants.values.firstOrNull { player ->
                player.userId == it
            }?.fullName ?: ""
        })
    }

    /** The live socket (EventDispatcher kind 8 reads it under this name). */
    val socketManager get() = chatRepository

    /** The match's hosts in team order, as the socket's battle:start gives them (written from EventDispatcher kind 8). */
    private var coHosts: List<String> = emptyList()

    fun updateCoHosts(arrangement: List<String>) {
        coHosts = arrangement
    }

    fun getCoHosts(): List<String> = coHosts

    /** A team's user ids as the battle overlay shows them: each one's photo on the stage ("" when not on it). */
    fun mapTeam(team: List<String>): List<String> =
        team.map { id -> broadcastManager.participants.values.firstOrNull { it.userId == id }?.photo ?: "" }

    fun getUserIds(): List<String> {
        return broadcastManager.participants.map { entry ->
            entry.value.participantInfo.userId
        }.toList()
    }

    suspend fun isCommentsAllowed(): Boolean {
        // If no value is stored, comments are allowed.
        return dataStore.getBoolean("comments_allowed") ?: true
    }

    /** The go-live setup as a suspend call (written: its frame `ViewModelContinuation` calls it; its body is the go-live
     *  button's `broadcastSetupCoroutine`: the live created at the backend, its answer handed on as the button's). */
    suspend fun prepareBroadcast(): Unit = kotlinx.coroutines.coroutineScope { broadcastSetupCoroutine(this@LiveViewModel) }

    // The go-live state that the create answer (EventDispatcher kind 9) sets and StartBroadcastAction reads.
    /** Whether the host's stage is live; LiveBroadcastFragment.stopBroadcast clears it (no line of the first commit reads it). */
    @JvmField var stageActive = false

    fun setStageActive(active: Boolean) {
        stageActive = active
    }

    @JvmField var streamKey = ""
    @JvmField var ingestUrl = ""
    @JvmField var liveBroadcastId = ""
    @JvmField val uiState = MutableStateFlow<Any?>(null)
    @JvmField val uiEvents = MutableStateFlow<Any?>(null)
    @JvmField var onBroadcastEvent: ((LiveBroadEvent) -> Unit)? = null

    /**
     * The host's confirmed leave while live (ScreenActionHandler kind 1 passes false): the live ends at the backend
     * through observeStatusFlow, the first commit's one call of the end use case. No caller passes true.
     */
    /** The context a reload runs in (the first commit's `DispatchLambda` kind 2): the IO one. */
    fun ioContext(): kotlin.coroutines.CoroutineContext = ioDispatcher

    /** A reload (`DispatchLambda` kind 2): the live read again at the backend, as BroadcastSessionListener reads it. */
    suspend fun refresh(): Unit = kotlinx.coroutines.coroutineScope { observeBroadcastFlow(this@LiveViewModel) }

    fun p(active: Boolean) {
        if (!active) viewModelScope.launch(ioDispatcher) { observeStatusFlow(this@LiveViewModel) }
    }
}
