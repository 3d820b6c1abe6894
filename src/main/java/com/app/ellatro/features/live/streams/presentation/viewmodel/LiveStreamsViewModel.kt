package com.app.ellatro.features.live.streams.presentation.viewmodel

import app.analytics.AnalyticsEvent
import android.graphics.Bitmap
import alert.ClearRequest
import app.live.join.joinStreamAction
import app.live.join.WalletBalanceLoader
import auth.result.ApiResultSuccess
import com.app.ellatro.features.live.giftanimator.model.MessageEvent
import com.ellatro.core.data.live.model.LiveStream
import com.ellatro.core.data.live.model.LiveStreamsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import playback2.PlaybackEndedState
import auth.result.ApiResult
import app.broadcast.PlayerEventListener
import app.broadcast.StateFlowUpdates
import app.chat.ChatController
import app.format.formatCount
import app.friends3.FollowUserUseCase
import gift.GiftRequestHandler
import gift.GiftSender
import app.gifts.GiftsIdle
import live.broadcast.ParticipantUseCase
import app.live.join.LiveStreamsResetCoroutine
import app.live.join.PlayerStateHandler
import app.live.join.StartSignal
import app.live.join.StreamListResponseHandler
import app.live.join.VideoSizeChangeHandler
import app.message.UserJoinedMessage
import app.config.AppConfigProvider
import notification.NotificationParams
import app.participant.ParticipantDetailsUseCase
import app.participant.ParticipantSummaryUseCase
import app.participant.ParticipantListUseCase
import playback2.BufferingState
import playback2.BaseEffect
import playback2.IdleState
import app.player.PlayerManager
import app.repository.GiftsRepository
import kotlinx.coroutines.Job
import app.session.ui.createStateFlow
import app.wallet.usecases.RepositoryPassthroughFunction
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.view.SurfaceView
import androidx.lifecycle.viewModelScope
import com.amazonaws.ivs.player.Player
import com.app.ellatro.EllaTroApp
import com.app.ellatro.features.live.chat.presentation.viewmodel.LiveChatViewModel
import com.app.ellatro.features.wallet.data.CoinsWallet
import com.ellatro.core.data.auth.model.UserData
import com.ellatro.core.data.config.model.LiveConfig
import com.ellatro.core.data.livegifts.model.ParticipantEventData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import com.ellatro.core.data.live.model.JoinStreamAsViewerResult
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Suppress("PrivatePropertyName")
class LiveStreamsViewModel(
    private val liveStreamRepository: ParticipantListUseCase,
    private val ivsPlayerManager: PlayerManager,
    private val chatRepository: ChatController,
    followUserUseCase: FollowUserUseCase,
    val followRepository: GiftRequestHandler,
    private val profileRepository: RepositoryPassthroughFunction,
    @JvmField val walletRepository: NotificationParams,
    @JvmField val giftsRepository: GiftsRepository,
    @JvmField val analyticsTracker: AnalyticsEvent,
    val configStore: ParticipantUseCase,
    val sessionStore: ParticipantDetailsUseCase,
    val streamEvents: ParticipantSummaryUseCase
) : LiveChatViewModel(chatRepository) {

    private val _walletState = MutableStateFlow(CoinsWallet())
    val walletFlow = _walletState.asStateFlow()
    /** The name GiftSendResultHandler updates the wallet by. */
    @JvmField val walletState = _walletState

    /** The viewer's quick gift, the config's rose gift (RoseGiftCoroutine sets it on each wallet update). */
    @JvmField var currentGift: app.gift.GiftContentEntity? = null

    /** The viewer's wallet as WalletBalanceLoader sets it (null while the answer holds none). */
    @JvmField val userState = MutableStateFlow<CoinsWallet?>(null)
    val userFlow = userState.asStateFlow()

    private val _followState = MutableStateFlow<Any?>(null)
    val followFlow = _followState.asStateFlow()

    @JvmField val liveConfigState = createStateFlow<ApiResult<*>?>(null, null)
    val liveConfigFlow = liveConfigState.asSharedFlow()

    private val _errorState = MutableStateFlow<LiveStreamsErrorType?>(null)
    val errorFlow = _errorState.asSharedFlow()

    @JvmField val chatState = MutableStateFlow<BaseEffect>(IdleState.INSTANCE)
    val chatFlow = chatState.asStateFlow()

    val giftState = MutableStateFlow<Any>(GiftsIdle)
    val giftsFlow = giftState.asSharedFlow()

    /** The host screen's live events (BroadcastEventHandler kind 0 sets StreamsReloaded once it has handled one). */
    @JvmField val giftsState = MutableStateFlow<events.LiveEvent>(events.StreamsReloaded)

    /** The host screen's answer when a match can't start (app.live.Dismiss / DismissClick); nothing reads it. */
    @JvmField val dismissEvent = MutableStateFlow<Any?>(null)

    /** The host screen's reset of the lives list (LiveBroadcastFragment.stopBroadcast posts StreamsReset, then refreshes). */
    @JvmField val streamsAction = androidx.lifecycle.MutableLiveData<Any>()

    /** Each stream joined as a viewer (JoinStreamCollector emits it last). */
    val joinResults = MutableSharedFlow<JoinStreamAsViewerResult>(replay = 1)

    @JvmField val participantsState = MutableStateFlow<List<ParticipantEventData>>(ArrayList())
    val participantsFlow = participantsState.asSharedFlow()

    @JvmField val isFollowingState = MutableStateFlow(false)
    /** The co-host invite sheet's answers (EventHandler kind 19: streams.AcceptInvite/DeclineInvite); read by no line. */
    @JvmField val inviteEvents = MutableStateFlow<Any?>(null)
    /** The participant that the viewer's live socket last reported gone (EventDispatcher kind 10's live:pleft/live:end). */
    var leftParticipantId: String? = null
    val isFollowingFlow = isFollowingState.asSharedFlow()

    @JvmField val playerErrorState = createStateFlow<ApiResult<*>?>(null, null)
    val playerErrorFlow = playerErrorState.asSharedFlow()

    init {
        val networkErrorState = MutableStateFlow<String?>(null)
        val networkConfig = Dispatchers.Main
        CoroutineScope(networkConfig + SupervisorJob())
        // The viewer's wallet (the wallet call, profileRepository) into walletState: WalletBalanceLoader, which no
        // first-commit line launches.
        viewModelScope.launch(Dispatchers.IO) {
            profileRepository(null).collect { (WalletBalanceLoader(this@LiveStreamsViewModel, null) as suspend (Any?) -> Unit)(it) }
        }
    }

    /** The viewers count as onParticipantEvent formats it. */
    val participantCount = MutableStateFlow("0")

    var currentStreamId: String? = null
    var pageIndex = 1
    private var messageCount2 = 0

    private var isBuffering = false
    private var viewStreak = 0
    private var isLiveReported = false
    @JvmField var lastStreamIndex = -1
    var playerListener: PlayerEventListener? = null
    lateinit var networkUtil: AppConfigProvider

    /**
     * Restarts only when chat is inactive and the device reports a connection. networkUtil is
     * lateinit, so calling this before it is assigned throws UninitializedPropertyAccessException.
     */
    override fun clearState() {
        if (!chatActive) {
            val util = networkUtil
            val context = EllaTroApp.instance
            val connectivityManager =
                context.getSystemService("connectivity") as ConnectivityManager
            if (util.isConnected(connectivityManager)) {
                viewModelScope.launch(ioDispatcher, block = StartSignal(this, null))
            }
        }
    }

    private var playbackJob: Job? = null

    /**
     * Loads the live streams list again (the streams screen's pull to refresh): each result of the stream-list use
     * case goes through StreamListResponseHandler and StreamListLoader into liveConfigState.
     */
    fun refresh() {
        viewModelScope.launch(ioDispatcher) {
            isRefreshing.value = true
            try {
                liveStreamRepository.invoke().collect(StreamListResponseHandler(this@LiveStreamsViewModel, 0))
            } finally {
                isRefreshing.value = false
            }
        }
    }

    var streamTitle = ""
    var streamCategory = ""
    var streamLanguage = ""
    private var streamList: List<Any> = emptyList()
    private var currentStreamIndex = -1

    /**
     * Missing settings fall back to defaults. enabled is true only when the stored value is
     * exactly true, and a null value gives false. minFollowers is 10 when the count is absent.
     */
    suspend fun loadLiveConfig(): LiveConfig {
        val enabled = dataStoreManager.getBoolean("live_enabled")
        val minFollowers = dataStoreManager.getInt("live_min_followers_count")
        return LiveConfig(
            liveEnabled = enabled == true,
            minimumFollowerCount = minFollowers ?: 10
        )
    }

    /** LiveConfigLoader's gate: the lives' feed loads only while the config has live enabled. */
    fun shouldLoadLiveFeed(config: LiveConfig): Boolean = config.liveEnabled

    /**
     * Duplicate events leave the counter unchanged but still post a join message. The counter is
     * pre-incremented, so the first non-duplicate event shows formatCount(1).
     */
    /** The live's viewer count and its text, as the host's socket events (live:vleft) name them. */
    var viewerCount
        get() = messageCount2
        set(value) { messageCount2 = value }
    val viewerCountText get() = participantCount

    fun onParticipantEvent(data: ParticipantEventData, isDuplicate: Boolean) {
        if (!isDuplicate) {
            val count = formatCount(++messageCount2)
            participantCount.value = count
        }
        val userFullname = data.userFullname
        val message = UserJoinedMessage(userFullname, 14)
        StateFlowUpdates.update(chatRepository.messages, message)
    }

    /**
     * Any previous player is released and cleared first, so the manager holds at most one player.
     * When str is null, the player and listener are still set up but nothing is loaded.
     */
    fun startPlayer(context: Context, str: String?, surfaceView: SurfaceView) {
        val manager = ivsPlayerManager
        val oldPlayer = manager.player
        if (oldPlayer != null) {
            oldPlayer.release()
            manager.player = null
        }

        val playerHandler = Player.Factory.create(context)
        manager.player = playerHandler

        // The state is set to buffering before the surface is attached and the stream is loaded.
        chatState.value = BufferingState.INSTANCE

        val surface = surfaceView.holder.surface
        playerHandler?.setSurface(surface)

        val handler = manager.player
        if (handler != null) {

            val videoSizeHandler = VideoSizeChangeHandler(this, 0)

            val playerStateHandler = PlayerStateHandler(this, handler)


            val videoSizeHandler2 = VideoSizeChangeHandler(this, 1)

            val playerEventListener = PlayerEventListener(
                videoSizeHandler,
                playerStateHandler,
                videoSizeHandler2
            )
            // The listener is registered before load(), so events from the first load reach it.
            handler.addListener(playerEventListener)
            playerListener = playerEventListener
            if (str != null) handler.load(Uri.parse(str))
        }
    }

    /**
     * Only the first index seen, or a repeat of it, is counted, and other indices are ignored.
     * Calls with 2, 2, 5 leave viewStreak at 2 and currentStreamIndex at 2.
     */
    fun trackStreamIndex(i: Int) {
        val currentStreamIndex = this.currentStreamIndex
        if (currentStreamIndex == -1 || currentStreamIndex == i) {
            viewStreak++
            this.currentStreamIndex = i

            if (!isLiveReported) {
                // The flag is set before launching, so LiveStreamsResetCoroutine starts at most
                // once per ViewModel.
                isLiveReported = true
                viewModelScope.launch(Dispatchers.Default, block = LiveStreamsResetCoroutine(this, i, null))
            }
        }
    }



    /** The lives the stream list holds (the items of each loaded page in liveConfigState), as the pager shows them. */
    val liveStreams: Flow<List<LiveStream>> = liveConfigState.filterIsInstance<ApiResultSuccess<*>>()
        .map { (it.data as? LiveStreamsResponse)?.result?.items ?: emptyList() }

    /** The live's participants, as the stream grid lays them out. */
    val participants: Flow<List<ParticipantEventData>> get() = participantsFlow

    /** The page of the stream list the viewer is on. */
    val currentPage = MutableStateFlow(pageIndex)

    /** True while refresh loads the stream list (the pull-to-refresh spinner). */
    val isRefreshing = MutableStateFlow(false)

    /** True while a live is being joined; the list is not refreshed meanwhile. */
    val loadingState = MutableStateFlow(false)
    val isLoading: Boolean get() = loadingState.value

    /** Emits once each time the watched live's playback ends (the player's ended state). */
    val streamFinished: Flow<Unit> = chatState.filterIsInstance<PlaybackEndedState>().map { }

    /** A host whose profile the viewer opens: user id and photo. */
    val ownerProfile = MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = 1)

    /** Gifts to show on the live (no producer in the tree: the socket that carries live:gift is missing, K7). */
    val giftEvents = MutableSharedFlow<MessageEvent>(extraBufferCapacity = 16)

    /** Alert kinds the viewer screen acts on (no producer in the tree). */
    val alertEvents = MutableSharedFlow<ClearRequest>(extraBufferCapacity = 1)

    /** The bottom bar's gifts and more buttons (the viewer screen opens the gifts panel; "more" is read by nothing). */
    val panelRequests = MutableSharedFlow<String>(extraBufferCapacity = 1)

    val playerManager: PlayerManager get() = ivsPlayerManager

    var selectedStreamIndex = -1
    var retryCount = 0
    var isStreamLocked = false
    var joinAttempts = 0
    var streamTimer: Job = Job()

    /**
     * Missing from the first commit, written from ActionDispatcher kind 13 (the join results): the participant whose
     * stream waits to play (the live joined), the participants' ids whose streams the grid shows, and whether a join
     * result has come before (the next one with a pending participant plays its channel).
     */
    @JvmField var pendingUserId: String? = null
    @JvmField var participantIds: List<String?> = emptyList()
    @JvmField var surfaceReady = false

    /** Joins, as a viewer, the live whose row the viewer picked (currentStreamId). */
    fun joinStream() {
        val streamId = currentStreamId ?: return
        pendingUserId = streamId
        viewModelScope.launch(ioDispatcher) {
            loadingState.value = true
            joinAttempts++
            try {
                joinStreamAction(this@LiveStreamsViewModel, streamId)
            } finally {
                loadingState.value = false
            }
        }
    }

    /** Loads the stream list again (the network came back, or a row asks for it). */
    fun retry() {
        retryCount++
        refresh()
    }

    /** A participant in the stream grid was tapped: their profile opens. */
    fun onParticipantClicked(participant: Any?) {
        val data = participant as? ParticipantEventData ?: return
        ownerProfile.tryEmit(data.senderId to data.userPhoto)
    }

    fun onGiftsClicked() {
        panelRequests.tryEmit("gifts")
    }

    /**
     * Sends one of the gift with this id to the watched live's host, paid from the viewer's coins (GiftSender through
     * GiftRequestHandler); the answer goes to playerErrorState.
     */
    fun sendGift(giftId: Int) {
        viewModelScope.launch(ioDispatcher) {
            GiftSender(this@LiveStreamsViewModel, giftId).send()
        }
    }

    fun onMoreClicked() {
        panelRequests.tryEmit("more")
    }

    /** The host of the live just left, from the stream list: their profile opens. */
    suspend fun fetchOwnerInfo(participantId: String) {
        val stream = liveStreams.first().firstOrNull { it.userId == participantId } ?: return
        ownerProfile.emit(stream.userId to stream.participantPhoto)
    }

    /** Leaves the watched live: its chat room, join count and participants start over. */
    fun reset() {
        disconnectChat()
        currentStreamId = null
        messageCount2 = 0
        participantCount.value = "0"
        participantsState.value = ArrayList()
    }

    /** The placeholder shown over a row until its live plays; its art is not in the project, so it is plain grey. */
    suspend fun loadPlaceHolderBitmap(): Bitmap? =
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF808080.toInt()) }

    /** The chat collectors start with the view model (LiveChatViewModel's init); nothing more to start here. */
    suspend fun observeChatEvents() {
    }
}
