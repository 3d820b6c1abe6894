package com.app.ellatro.features.live.streams.presentation.viewmodel

import app.analytics.AnalyticsEvent
import auth.result.ApiResult
import app.broadcast.PlayerEventListener
import app.broadcast.StateFlowUpdates
import app.chat.ChatController
import app.format.formatCount
import app.friends3.FollowUserUseCase
import gift.GiftRequestHandler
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
    private val followRepository: GiftRequestHandler,
    private val profileRepository: RepositoryPassthroughFunction,
    private val walletRepository: NotificationParams,
    private val giftsRepository: GiftsRepository,
    private val analyticsTracker: AnalyticsEvent,
    private val configStore: ParticipantUseCase,
    val sessionStore: ParticipantDetailsUseCase,
    private val streamEvents: ParticipantSummaryUseCase
) : LiveChatViewModel(chatRepository) {

    private val _walletState = MutableStateFlow(CoinsWallet())
    val walletFlow = _walletState.asStateFlow()

    private val _userState = MutableStateFlow<UserData?>(null)
    val userFlow = _userState.asStateFlow()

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

    /** Each stream joined as a viewer (JoinStreamCollector emits it last). */
    val joinResults = MutableSharedFlow<JoinStreamAsViewerResult>(replay = 1)

    @JvmField val participantsState = MutableStateFlow<List<ParticipantEventData>>(ArrayList())
    val participantsFlow = participantsState.asSharedFlow()

    @JvmField val isFollowingState = MutableStateFlow(false)
    val isFollowingFlow = isFollowingState.asSharedFlow()

    @JvmField val playerErrorState = createStateFlow<ApiResult<*>?>(null, null)
    val playerErrorFlow = playerErrorState.asSharedFlow()

    init {
        val networkErrorState = MutableStateFlow<String?>(null)
        val networkConfig = Dispatchers.Main
        CoroutineScope(networkConfig + SupervisorJob())
    }

    /** The viewers count as onParticipantEvent formats it. */
    val participantCount = MutableStateFlow("0")

    private var currentStreamId: String? = null
    private var pageIndex = 1
    private var messageCount2 = 0

    private var isBuffering = false
    private var viewStreak = 0
    private var isLiveReported = false
    private var lastStreamIndex = -1
    private var playerListener: PlayerEventListener? = null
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
            liveStreamRepository.invoke().collect(StreamListResponseHandler(this@LiveStreamsViewModel, 0))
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

    /**
     * Duplicate events leave the counter unchanged but still post a join message. The counter is
     * pre-incremented, so the first non-duplicate event shows formatCount(1).
     */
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


}
