package com.app.ellatro.features.live.streams.presentation.fragments

import alert.ClearRequest as BoardActionCallbackType
import alert.AlertData as ErrorAlertData
import android.graphics.Bitmap
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.zaltarex.dialogs.BattleOverlayContract as BattleScreenHandler
import com.app.ellatro.R
import com.app.ellatro.features.live.LiveMainActivity
import com.app.ellatro.features.live.battle.viewmodel.CoHostingViewModel
import com.app.ellatro.features.live.streams.presentation.StreamGridLayoutManager
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel
import com.google.gson.Gson
import com.ellatro.core.data.live.model.LiveStream
import databinding.FragmentLiveStreamsBinding
import app.lifecycle.launchRepeating
import gifts.GiftAnimateHelper
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.NetworkStatusTracker
import preferences.AppPreferences
import broadcast.LiveBroadcastFragmentArgs
import app.livestream.ui.LiveStreamAdapter
import app.livestream.ui.LiveStreamViewHolder
import streamadapters.StreamLayerAdapter
import app.livestreams.coroutines.LiveStreamsFragmentBase
import app.livestreams.coroutines.ConfigStateLauncher
import app.livestreams.coroutines.SocketStateListener
import app.livestreams.coroutines.StreamsEventObserver
import app.livestreams.coroutines.PlaybackStateCollector
import app.livestreams.coroutines.StreamClickHandler
import app.audio.adapter.ActionClickListener
import app.media2.BaseImageDecoder
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.animation.DebouncedClickListener
import utils.ViewHelper

class LiveStreamsFragment : LiveStreamsFragmentBase() {

    companion object {
        /** Read, and left unused, by the first commit's callbacks of this screen. */
        const val INITIAL_VALUE = 0

        /** Missing from the first commit, written from ActionDispatcher kind 13: the joined live's participants' streams go on the stream grid. */
        @JvmStatic fun loadParticipantStreams(fragment: LiveStreamsFragment, ids: List<String>) = fragment.setupStreamGrid(ids)
    }

    @Inject
    lateinit var viewHelper: ViewHelper

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var gson: Gson

    lateinit var adapter: LiveStreamAdapter
    val viewModel: LiveStreamsViewModel by activityViewModels()
    /** The name the first commit's gift-result and wallet collectors read the view model by. */
    val viewModelLiveconfig get() = viewModel
    /** The name the first commit's request-status collector (ChatStateCollector) reads the view model by, as its chat view model. */
    val chatViewModel get() = viewModel
    val coHostingViewModel: CoHostingViewModel by activityViewModels()
    var surfaceView: SurfaceView? = null
    @JvmField var streamPlayer: LiveStreamViewHolder? = null
    /** The names EventDispatcher kind 10 (the viewer's live socket events) reads: the view model, the watched row,
     * the gift animator, the battle overlay, and the live's viewer count that the socket's joins and leaves move. */
    val liveStreamsViewModel get() = viewModel
    val liveStreamViewHolder get() = streamPlayer
    val giftAnimateHelper get() = mGiftAnimateHelper
    val battleViewController get() = battleScreenHandler
    var viewerCount = 0

    /** live:pleft/live:end (EventDispatcher kind 10): when the watched live's host is among [participantIds], its stream is over. */
    fun handleParticipantLeft(participantIds: List<String>) {
        if (streams.getOrNull(viewModel.lastStreamIndex)?.userId in participantIds) resetStreamSelection()
    }
    var mPlaceholderBitMap: Bitmap? = null
    /** The blur helper that BackgroundBlurCoroutine checks before it blurs (the blur itself, RenderScript's, is inlined there). */
    @JvmField var bitmapUtils: Any? = Any()
    @JvmField val streams = ArrayList<LiveStream>()
    var currentIndex = 0
    @JvmField var pageNumber = 1
    @JvmField var pendingReload = false
    lateinit var networkStatusTracker: NetworkStatusTracker
    /** The last chat state (StreamsEventLauncher) and follow state (StreamsStateLauncher) of the view model; nothing reads them. */
    var isFollowingBroadcaster: Any? = null
    var isBattleActiveInDialog: Any? = null
    /** The handler LiveConfigLoader/ChatConfigLoader launch the config's gated action with: a failure is logged. */
    val exceptionHandler = kotlinx.coroutines.CoroutineExceptionHandler { _, e -> android.util.Log.e("LiveStreamsFragment", "live config action", e) }

    /** The live config's gated action (LiveConfigLoader runs it when the view model's gate lets the feed load): loads the lives' list again. */
    fun launchGatedAction(config: com.ellatro.core.data.config.model.LiveConfig) = viewModel.refresh()

    /** The screen's dialogs (RequestStatusHandler's confirmation); the Hilt base makes one for each fragment. */
    lateinit var imageLoader: app.effects7.MediaHelper

    @Inject
    lateinit var battleScreenHandler: BattleScreenHandler

    /**
     * Missing from the first commit, written from its caller (PlaybackStateCollector, over the view model's giftsFlow):
     * a joined live's battle info (JoinStreamCollector's BattleInfoUpdate) goes onto the watched row through
     * BattleInfoHandler; the other states change nothing here.
     */
    suspend fun liveStreamFeedHandler(status: Any) {
        if (status is live.BattleInfoUpdate) {
            (app.livestreams.coroutines.BattleInfoHandler(this, null) as suspend (Any?) -> Any?)(events.BattleScreenEvent(status.info))
        }
    }

    /** Written from ErrorStateCollector (a success's data on the error flow): it goes where the joined live's state goes. */
    suspend fun battleGifts(data: Any) = liveStreamFeedHandler(data)

    @Inject
    lateinit var mGiftAnimateHelper: GiftAnimateHelper

    /**
     * Runs on every participants emission and replaces both the layout manager and the adapter.
     * The manager keeps the given list for span sizes, while the adapter gets a copy.
     */
    private fun setupStreamGrid(participants: List<Any?>) {
        val manager = StreamGridLayoutManager(requireContext(), participants)
        binding.streamLayerRecyclerView.layoutManager = manager
        val layerAdapter = StreamLayerAdapter(requireContext(), ArrayList(participants)) { participant ->
            viewModel.onParticipantClicked(participant)
        }
        val recyclerView = binding.streamLayerRecyclerView
        recyclerView.adapter = layerAdapter
        // Posted so the relayout runs after the new manager and adapter are attached.
        recyclerView.post { recyclerView.requestLayout() }
    }

    override fun setupViews() {
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        with(binding) {
            joinButton.setOnClickListener {
                viewModel.joinStream()
            }
            panelLayout.setOnClickListener {
                panelLayout.visibility = View.GONE
            }
            backImage.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            giftsImageView.setOnClickListener(DebouncedClickListener {
                viewModel.onGiftsClicked()
            })
            moreImage.setOnClickListener { viewModel.onMoreClicked() }
            // The quick gift sends the view model's currentGift, or opens the coins screen (LiveStreamsClickListener kind 2).
            quickGiftImage.setOnClickListener(app.livestreams.coroutines.LiveStreamsClickListener(this@LiveStreamsFragment, 2))
            // Opens the message input for the watched live (ActionClickListener kind 5).
            messageInput.setOnClickListener(ActionClickListener(this@LiveStreamsFragment, 5, this))
        }

        // Back finishes the whole activity instead of popping the navigation stack. Tied to
        // viewLifecycleOwner, so the callback is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })

        coHostingViewModel.observeCoHostingEvents()
        viewLifecycleOwner.lifecycleScope.launch { StreamsEventObserver(this@LiveStreamsFragment).observe() }
        // A joined live's state (the view model's giftsFlow) reaches the watched row: PlaybackStateCollector, which no
        // first-commit line launches.
        viewLifecycleOwner.lifecycleScope.launch { PlaybackStateCollector(this@LiveStreamsFragment)(this) }
        // Each wallet update picks the quick gift (BalanceStartedLauncher → WalletUpdateHandler → RoseGiftCoroutine), which no
        // first-commit line launched.
        viewLifecycleOwner.lifecycleScope.launch { app.livestreams.coroutines.BalanceStartedLauncher(this@LiveStreamsFragment).launch() }
        // A sent gift's answer (playerErrorFlow) debits the shown wallet, or a 412 opens the coins screen: GiftEventObserver →
        // GiftSendResultHandler, which no first-commit line launched.
        viewLifecycleOwner.lifecycleScope.launch { app.livestreams.coroutines.GiftEventObserver(this@LiveStreamsFragment).observe() }
        // The host's answer to the viewer's join request (a request message in the live's chat naming the viewer) reaches the
        // viewer: LiveChatCollector variant 3 over the chat's requests sets the request status, which ChatStateCollector
        // hands to RequestStatusHandler; no first-commit line launched either.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.chatManager.requestsState.collect(app.livechat.LiveChatCollector(viewModel, 3)) }
        viewLifecycleOwner.lifecycleScope.launch { app.livestreams.coroutines.ChatStateCollector(this@LiveStreamsFragment)(this) }

        viewLifecycleOwner.lifecycleScope.launch {
            // streams is refilled in place, then the whole adapter is notified.
            viewModel.liveStreams.collect { list ->
                streams.clear()
                streams.addAll(list)
                adapter.notifyDataSetChanged()
            }
        }
        // Runs on mainDispatcher because setupStreamGrid touches views.
        viewLifecycleOwner.lifecycleScope.launch(mainDispatcher) {
            viewModel.participants.collect { setupStreamGrid(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isRefreshing.collect { binding.refreshLayout.isRefreshing = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.giftEvents.collect { mGiftAnimateHelper.displayGift(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            coHostingViewModel.battleState.collect { battleScreenHandler.update(it) }
        }
        launchRepeating(this) {
            viewModel.streamFinished.collect { resetStreamSelection() }
        }
        // Each join result reaches the screen (ActionDispatcher kind 13), which no first-commit line collects.
        viewLifecycleOwner.lifecycleScope.launch(mainDispatcher) { viewModel.joinResults.collect(app.dispatch.ActionDispatcher(this@LiveStreamsFragment, 13)) }
        viewLifecycleOwner.lifecycleScope.launch(mainDispatcher) {
            viewModel.ownerProfile.collect { openOwnerProfile(it.first, it.second) }
        }
        launchRepeating(this) {
            viewModel.currentPage.collect { pageNumber = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadingState.collect { binding.refreshLayout.isEnabled = !it }
        }
        launchRepeating(this) {
            viewModel.alertEvents.collect { onAlertAction(it) }
        }
        // The bar's gifts button opens the gifts panel (StreamClickHandler kind 1).
        launchRepeating(this) {
            viewModel.panelRequests.collect { if (it == "gifts") StreamClickHandler(this, 1).invoke(binding.giftsImageView) }
        }

        val reelsPager = binding.reelsPager
        reelsPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        adapter = LiveStreamAdapter(
            requireContext(),
            // A bound row plays its live (StreamsCallbacks variant 2); the watched row (the join button) gets the chat,
            // the gift slots and the live socket's listener (variant 3), as the first commit's adapter takes them.
            app.livestreams.coroutines.StreamsCallbacks(this, 2),
            { holder: LiveStreamViewHolder, position: Int ->
                app.livestreams.coroutines.StreamsCallbacks(this@LiveStreamsFragment, 3).invoke(holder, position)
                // No first-commit line opens the viewer's live socket (only the host screen's bind does): it opens here,
                // after its listener, and its events reach the row through StreamsEventObserver (EventDispatcher kind 10).
                viewModel.giftsRepository.connection.let { if (!it.isConnected) it.connect(null) }
            },
            { _: Any?, _: Int, _: LiveStreamViewHolder -> viewModel.retry() },
        )
        adapter.setItems(streams)
        reelsPager.adapter = adapter
        // ViewPager2 keeps its pages in an inner RecyclerView; no pages are cached off screen
        val recyclerView = reelsPager.getChildAt(0) as RecyclerView
        recyclerView.layoutManager?.isItemPrefetchEnabled = false
        recyclerView.setItemViewCacheSize(0)
        reelsPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only this callback updates currentIndex after the pager is set up.
                currentIndex = position
            }
        })
    }

    /**
     * Clears the selection and player-lock state. Teardown runs only when lastStreamIndex points
     * at an entry still present in streams; lastStreamIndex always ends at -1.
     */
    fun resetStreamSelection() {
        currentIndex = 0
        viewModel.selectedStreamIndex = -1
        viewModel.retryCount = 0
        viewModel.isStreamLocked = false
        viewModel.streamTimer.cancel()

        if (viewModel.lastStreamIndex == -1) return

        // An index outside the current list, for example after a refresh shrank it, is dropped
        // without resetting gifts, the view model or the battle screen.
        val lastStream = streams.getOrNull(viewModel.lastStreamIndex) ?: run {
            viewModel.lastStreamIndex = -1
            return
        }


        mGiftAnimateHelper.reset()
        val participantId = lastStream.userId
        viewModel.joinAttempts = 0
        // The owner info of the stream just left is loaded on the IO dispatcher.
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
            viewModel.fetchOwnerInfo(participantId)
        }

        viewModel.reset()
        battleScreenHandler.reset()
        viewModel.lastStreamIndex = -1
    }


    /**
     * The bundle keys must match the argument names the destination reads.
     */
    fun openOwnerProfile(ownerId: String, ownerPhoto: String) {
        LiveBroadcastFragmentArgs(ownerId, ownerPhoto).run {
            val bundle = Bundle()
            bundle.putString("ownerId", this.ownerId)
            bundle.putString("ownerPhoto", this.ownerPhoto)
            findNavController().navigate(R.id.action_live_streams_fragment_to_user_fragment, bundle, null)
        }
    }

    fun showAlert(
        bodyTitle: String,
        footerTitle: String,
        header: String,
        actionButtonText: String,
        cancelable: Boolean,
        type: BoardActionCallbackType,
    ) {
        // ErrorAlertData takes actionButtonText before header, unlike this method's parameter
        // order.
        alertManager?.show(
            ErrorAlertData(
                bodyTitle, footerTitle, actionButtonText, header, cancelable, type
            )
        )
        com.bumptech.glide.c_2.y0(this, type, alertManager, requireActivity())
    }

    override fun onAlertAction(type: BoardActionCallbackType?) {
        // Only errorClose acts, and only while hosted in LiveMainActivity; other types are
        // ignored.
        when (type) {
            BoardActionCallbackType.errorClose -> {
                val activity = this.activity
                if (activity is LiveMainActivity) {
                    activity.onBackPressed()
                }
            }

            else -> {}
        }
    }

    override fun onDestroyView() {
        // Selection is reset before the player is torn down.
        resetStreamSelection()
        streamPlayer = null

        with(viewModel.playerManager) {
            // The listener is removed first so no callbacks arrive during release. Failures are
            // only logged, so super.onDestroyView still runs.
            try {
                player?.removeListener(viewModel.playerListener)
                player?.setSurface(null)
                player?.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Playback follows the fragment: paused here, resumed in onResume.
        viewModel.playerManager.player?.pause()

    }

    override fun onResume() {
        super.onResume()
        viewModel.playerManager.player?.play()
    }

    override fun onStart() {
        super.onStart()

        // Cleared so a disconnect noted before the last stop does not trigger a retry.
        pendingReload = false

        networkStatusTracker.let {
            // Registered here and unregistered in onStop, so network callbacks arrive only while
            // started.
            it.connectivityManager.registerNetworkCallback(
                it.networkRequest, it.networkCallback
            )

        }
    }

    override fun onStop() {
        super.onStop()
        networkStatusTracker.let {
            (it.connectivityManager).unregisterNetworkCallback(
                it.networkCallback
            )
        }

    }


    override fun onAlertDismissed() {}


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loaded once per fragment instance; the bitmap survives view recreation.
        if (mPlaceholderBitMap == null)
            viewLifecycleOwner.lifecycleScope.launch(ioDispatcher) {
                mPlaceholderBitMap = viewModel.loadPlaceHolderBitmap()
            }


        // Launched in viewModelScope, so the chat observer starts again on each view creation.
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
            viewModel.observeChatEvents()
        }

        // Created here, which is before onStart, where the lateinit tracker is first used.
        networkStatusTracker = NetworkStatusTracker(requireContext())

        viewLifecycleOwner.lifecycleScope.launch {
            // Losing the network sets pendingReload. The next connected emission clears it and
            // retries once, but only if the fragment is visible and nothing is loading.
            networkStatusTracker.networkStatus.collect { isConnected ->
                if (isConnected) {
                    if (pendingReload) {
                        pendingReload = false
                        if (isVisible && !viewModel.isLoading) {
                            viewModel.retry()
                        }
                    }
                    return@collect
                }

                pendingReload = true
            }
        }

    }
}
