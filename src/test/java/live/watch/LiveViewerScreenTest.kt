package live.watch

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import app.friends.FriendsScreens
import app.livestream.ui.LiveStreamViewHolder
import com.amazonaws.ivs.player.Player
import com.app.ellatro.R
import com.app.ellatro.features.live.LiveMainActivity
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment
import com.ellatro.core.data.live.model.CreateBroadcastResponse
import config.ApiConstants
import com.app.ellatro.EllaTroApp
import live.broadcast.CreateBroadcastParams
import live.broadcast.CreateBroadcastUseCase
import live.broadcast.EndBroadcastUseCase
import live.broadcast.call
import live.broadcast.liveApiAs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import app.livechat.LiveChatCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.findNavController
import auth.result.ApiResultSuccess
import com.app.ellatro.features.gifts.presentation.fragments.GiftsHomeFragment
import gifttab.GiftTabFragment
import com.ellatro.core.data.livegifts.model.SendGiftResponse
import java.util.concurrent.ConcurrentHashMap
import server.StandInServer
import server.routes.AuthRoutes
import android.widget.EditText
import app.chat.models.ChatMessageResponse
import app.chat.ui.MessageAdapter
import com.app.ellatro.util.MessageInputDialog
import request.RequestHelper
import app.di.viewmodel.AppComponent
import app.chat.ChatController
import app.chat.models.ChatEventType
import app.chat.models.ChatMessageRequest
import app.chat.models.JoinRequestStatus
import app.chat.models.MessageAttributes
import app.session.ui.SessionViewModel
import chat.messaging.ChatRoomState
import com.app.ellatro.features.live.chat.presentation.viewmodel.LiveChatViewModel
import kotlinx.coroutines.CoroutineScope
import com.ellatro.core.data.auth.model.AuthToken
import com.ellatro.core.data.auth.model.UserData
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import app.gift.GiftContentEntity
import gifts.ui.GiftViewHolder
import app.ui.binding.ItemBattleDetailBinding

/**
 * L1 from its screen: LiveMainActivity, opened with nav_host_key = navLiveViewer, starts at LiveStreamsFragment; a pull
 * to refresh loads the lives from the stand-in backend into the pager (LiveStreamsViewModel from the Hilt factory), the
 * shown live plays through the IVS player stand-in, and its join text then the join button join it as a viewer; when
 * its chat room drops, the rejoin reconnects it.
 * L2 and L3 start from the same screen.
 */
@RunWith(ProgramTestRunner::class)
class LiveViewerScreenTest {
    /** The screen's join results (the join, then the rejoin that the live socket's connect makes), as they come. */
    private val joins = java.util.concurrent.CopyOnWriteArrayList<Any>()
    private val collecting = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined)

    @org.junit.After
    fun stopCollecting() = collecting.cancel()

    @Test
    fun theViewerSeesALiveFromTheListAndJoinsIt() {
        val (fragment, row) = joinedLive()
        assertTrue(fragment.viewModel.joinResults.replayCache.single().updatedLiveBroadcast.participants.any { it.userId == "viewer" })
        assertEquals(Player.State.PLAYING, (fragment.viewModel.playerManager.player as Player.Plain).state)
        assertEquals(fragment.streams[fragment.viewModel.lastStreamIndex].participantName, row.binding.titleText.text.toString())
        // No battle runs: the row shows no battle bar (a battle's is the battle overlay's).
        assertEquals(View.GONE, row.binding.rootView.findViewById<View>(R.id.battleProgress).visibility)
        // The watched row shows the screen's bar (StreamsCallbacks variant 3) after the row's bind faded it out (variant 2).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        assertEquals(View.VISIBLE, fragment.binding.panelLayout.visibility)
        assertEquals(1f, fragment.binding.panelLayout.alpha)

        // Rejoin on reconnect: the room drops; the chat's reset signal (LiveChatCollector variant 1, a true) clears
        // chatActive and runs clearState, which checks the device's connection (EllaTroApp.instance's connectivity
        // service, networkUtil) and reconnects the watched live's chat room (StartSignal).
        val chat = fragment.viewModel.chatManager.chatManager
        rejoined(fragment)
        FriendsScreens.waitFor("the chat room") { chat.chatRoom?.state == com.amazonaws.ivs.chat.messaging.ChatRoom.State.CONNECTED }
        chat.chatRoom!!.disconnect()
        assertFalse(chat.isConnected)
        runBlocking { flowOf(true).collect(LiveChatCollector(fragment.viewModel, 1)) }
        assertFalse(fragment.viewModel.chatActive)
        FriendsScreens.waitFor("the room connected again") { chat.isConnected }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * L1's join result on the screen (ActionDispatcher kind 13 over joinResults): the joined host's stream goes on the
     * stream grid, the row notes the join and shows the host's follow state; the next result (the socket's rejoin)
     * plays the host's channel on the row's surface and clears the pending participant.
     */
    @Test
    fun theJoinResultShowsTheLivesStreams() {
        val (fragment, row) = joinedLive()
        FriendsScreens.waitFor("the join's streams on the grid") {
            shadowOf(Looper.getMainLooper()).idle(); fragment.binding.streamLayerRecyclerView.adapter?.itemCount == 1
        }
        assertEquals(listOf("shownHost"), fragment.viewModel.participantIds)
        // The join result then refreshes the live's state (LiveStreamsLoadCoroutine → RefreshBroadcastState): the
        // participant call for the joined live and its host, its results as the screen's loading flag.
        val live = fragment.viewModel.streamCategory
        FriendsScreens.waitFor("the live's state refreshed") {
            StandInServer.current().requests.any { it.path.endsWith("live-broadcast/participant") &&
                org.json.JSONObject(it.body).let { b -> b.getString("liveBroadcastId") == live && b.getString("participantId") == "shownHost" } }
        }
        FriendsScreens.waitFor("the refresh answered") { !fragment.viewModel.isLoading }
        assertEquals(fragment.getString(R.string.live_joined), row.binding.message2.text.toString())
        assertEquals(View.VISIBLE, row.binding.primaryButton.visibility) // the viewer doesn't follow the host
        FriendsScreens.waitFor("the rejoin's playback") { shadowOf(Looper.getMainLooper()).idle(); fragment.viewModel.pendingUserId == null }
        assertEquals(Player.State.PLAYING, (fragment.viewModel.playerManager.player as Player.Plain).state)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * L1 over the viewer's live socket: the watched row registers SocketStateListener and opens the socket (no
     * first-commit line opens it for the viewer); once connected the listener joins the live again (JoinStreamAction)
     * and leaves the socket. Another viewer's join then reaches the watched row's viewer count over the socket
     * (StreamsEventObserver → MediaSource → EventDispatcher kind 10), and the host's end of the live ends the watched row.
     */
    @Test
    fun theViewerRejoinsTheLiveWhenTheSocketConnects() {
        val (fragment, _) = joinedLive()
        val socket = fragment.viewModel.giftsRepository.connection
        FriendsScreens.waitFor("the socket open") { socket.isConnected }
        FriendsScreens.waitFor("the rejoin") { StandInServer.current().requests.count { it.path.endsWith("participant/details") } == 2 }
        FriendsScreens.waitFor("the listener gone") { socket.listener == null }

        val join = okhttp3.Request.Builder().url(StandInServer.current().baseUrl() + "participant/details")
            .header("Authorization", "Bearer otherViewer")
            .post(okhttp3.RequestBody.create(null, """{"participantId":"shownHost"}""")).build()
        okhttp3.OkHttpClient().newCall(join).execute().close()
        FriendsScreens.waitFor("the other viewer on the row's count") {
            shadowOf(Looper.getMainLooper()).idle()
            fragment.streamPlayer!!.binding.message5.text.toString() == "1"
        }
        // The host ends the live: live:end over the socket (kind 10) ends the watched row (resetStreamSelection).
        val live = fragment.streams[fragment.viewModel.lastStreamIndex].liveBroadcastId
        assertTrue(EndBroadcastUseCase(liveApiAs("shownHost"), ApiConstants(), RequestHelper()).call<Any>(live).isSuccessful)
        FriendsScreens.waitFor("the watched live left") { shadowOf(Looper.getMainLooper()).idle(); fragment.viewModel.lastStreamIndex == -1 }
        assertEquals("shownHost", fragment.viewModel.leftParticipantId)
        socket.disconnect()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The viewer's comment in the watched row, under the viewer's name (the chat's sender, from the viewer's chat token);
     * another viewer's join (live:vjoin over the socket) adds a line with their name to the row's chat.
     */
    @Test
    fun theViewerSendsAMessageAndSeesItInTheRow() {
        @Suppress("UNCHECKED_CAST")
        val users = StandInServer.current().store.getOrPut("users") { ConcurrentHashMap<String, Any>() } as MutableMap<String, Any>
        users["viewer"] = mutableMapOf("fullName" to "Vera Viewer", "username" to "vera")
        users["otherViewer"] = mutableMapOf("fullName" to "Otto Other", "username" to "otto")
        val (fragment, row) = joinedLive()
        FriendsScreens.waitFor("the chat room") { fragment.viewModel.chatManager.chatEnabled.value == true }
        rejoined(fragment)
        fragment.binding.messageInput.performClick()
        val navHost = fragment.requireParentFragment()
        FriendsScreens.waitFor("the message input") { navHost.childFragmentManager.fragments.any { it is MessageInputDialog && it.view != null } }
        val dialog = navHost.childFragmentManager.fragments.single { it is MessageInputDialog }
        val input = dialog.requireView().findViewById<EditText>(R.id.input_field)
        input.setText("  hello live ")
        input.onEditorAction(4) // the keyboard's send (EditorActionHandler)

        val comments = row.binding.contentList
        FriendsScreens.waitFor("the message in the row") {
            (comments.adapter as MessageAdapter).currentList.any { (it as ChatMessageResponse).content == "hello live" }
        }
        assertEquals(View.VISIBLE, comments.visibility)
        // The message shows in a row of its own height, in light text over the stream (layout header).
        val position = (comments.adapter as MessageAdapter).currentList.indexOfFirst { (it as ChatMessageResponse).content == "hello live" }
        FriendsScreens.waitFor("the message's row") { shadowOf(Looper.getMainLooper()).idle(); comments.findViewHolderForAdapterPosition(position) != null }
        val message = (comments.findViewHolderForAdapterPosition(position) as app.chat.ui.MessageViewHolder).binding
        assertEquals("hello live", message.label2.text.toString())
        assertEquals("Vera Viewer", message.label3.text.toString())
        assertTrue(message.root.height in 1 until comments.height)
        assertEquals(android.graphics.Color.WHITE, message.label2.currentTextColor)

        FriendsScreens.waitFor("the socket open") { fragment.viewModel.giftsRepository.connection.isConnected }
        post("otherViewer", "participant/details", """{"participantId":"shownHost"}""")
        val joined = fragment.getString(R.string.chat_user_joined, "Otto Other")
        fun joinLine() = (comments.adapter as MessageAdapter).currentList.indexOfFirst { (it as ChatMessageResponse).sender?.fullName == "Otto Other" }
        FriendsScreens.waitFor("the join line") { shadowOf(Looper.getMainLooper()).idle(); comments.findViewHolderForAdapterPosition(joinLine()) != null }
        assertEquals(joined, (comments.findViewHolderForAdapterPosition(joinLine()) as app.chat.ui.MessageViewHolder).binding.label1.text.toString())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * L3 from the viewer screen: the bar's gifts button opens the gifts panel (StreamClickHandler kind 1, nav_live's
     * liveGiftsFragment) with its tab (GiftTabsAdapter, GiftTabFragment), which lists the gifts of the app's gift store
     * (observeGifts → CoHostingCollector2 → CoHostRepository, GiftsAdapter);
     * the panel's balance comes from the wallet call, and a gift tapped twice is sent (ViewClickListener kind 2 →
     * sendGift → GiftSender → GiftRequestHandler) and paid from the viewer's coins at the stand-in backend; closing the panel hands its state back (StreamsCallbacks 1).
     */
    @Test
    fun theViewerOpensTheGiftsPanelAndSendsAGift() {
        val server = StandInServer.current()
        @Suppress("UNCHECKED_CAST")
        (server.store.getOrPut("gifts.prices") { ConcurrentHashMap<String, Int>() } as MutableMap<String, Int>)["9"] = 25
        @Suppress("UNCHECKED_CAST")
        (server.store.getOrPut("wallet.balances") { ConcurrentHashMap<String, Int>() } as MutableMap<String, Int>)["viewer"] = 100
        AuthRoutes.tokens(server)["viewer"] = "viewer"
        val (fragment, _) = joinedLive()
        FriendsScreens.waitFor("the screen's wallet") { fragment.viewModel.walletFlow.value.coinRewards == 100 }

        val (tab, cell) = openGiftsPanel(fragment, 100)
        assertEquals("Rose", cell.thirdLabel.text.toString())
        assertEquals("25 coins", cell.firstLabel.text.toString())
        cell.container.performClick()
        assertEquals(View.VISIBLE, cell.secondLabel.visibility)
        cell.container.performClick()
        FriendsScreens.waitFor("the gift paid") { fragment.viewModel.playerErrorState.value is ApiResultSuccess<*> }
        val sent = (fragment.viewModel.playerErrorState.value as ApiResultSuccess<*>).data as SendGiftResponse
        assertEquals(75, sent.result!!.walletCoinBalance)
        // The screen's wallet pays the gift (GiftEventObserver → GiftSendResultHandler).
        FriendsScreens.waitFor("the screen's wallet paid") { shadowOf(Looper.getMainLooper()).idle(); fragment.viewModel.walletFlow.value.coinRewards == 75 }
        @Suppress("UNCHECKED_CAST")
        assertEquals("shownHost", (server.store["gifts.sent"] as List<org.json.JSONObject>).last().getString("receiverId"))
        // The live's viewers are told over the live socket (live:gift, EventDispatcher kind 10): the gift waits for the
        // watched row's gift animator.
        FriendsScreens.waitFor("the gift over the socket") {
            shadowOf(Looper.getMainLooper()).idle()
            fragment.mGiftAnimateHelper.eventQueue.queue.any { it.user?.senderId == "viewer" && it.message.name == "Rose" }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * L3's top-up from the gifts panel: the panel checks a gift's price against its balance, which the wallet call sets
     * when the panel opens and nothing moves after a gift is sent (the first commit's GiftsFlowCollector), so a second
     * rose passes the panel's check; the backend refuses it (412) and the answer (GiftEventObserver →
     * GiftSendResultHandler) takes the viewer from the panel to the coins screen (nav_live's
     * action_liveFragment_to_buycoinsFragment under the panel).
     */
    @Test
    fun aGiftTheCoinsDontCoverOpensTheCoinsScreen() {
        val server = StandInServer.current()
        @Suppress("UNCHECKED_CAST")
        (server.store.getOrPut("gifts.prices") { ConcurrentHashMap<String, Int>() } as MutableMap<String, Int>)["9"] = 25
        @Suppress("UNCHECKED_CAST")
        (server.store.getOrPut("wallet.balances") { ConcurrentHashMap<String, Int>() } as MutableMap<String, Int>)["viewer"] = 30
        AuthRoutes.tokens(server)["viewer"] = "viewer"
        val (fragment, _) = joinedLive()
        val (tab, cell) = openGiftsPanel(fragment, 30)
        cell.container.performClick()
        cell.container.performClick()
        FriendsScreens.waitFor("the first rose paid") { shadowOf(Looper.getMainLooper()).idle(); fragment.viewModel.walletFlow.value.coinRewards == 5 }
        assertEquals(30, tab.giftsViewModelLazy.value.mutableState.value.coins)
        cell.container.performClick()
        val navigation = fragment.findNavController()
        FriendsScreens.waitFor("the coins screen") {
            shadowOf(Looper.getMainLooper()).idle(); navigation.currentDestination?.id == R.id.composeCoinFragment
        }
    }

    /**
     * K4 on the viewer's side: the host's answer to the viewer's join request comes as a request message in the live's
     * chat naming the viewer (as the host's join requests sheet sends it, UiLambda kind 14, and sendRequestRejected);
     * the viewer screen's LiveChatCollector variant 3 sets the request status and ChatStateCollector's
     * RequestStatusHandler shows it: an accept asks the viewer to go on stage (the confirmation dialog), a decline says so.
     */
    @Test
    fun theViewerSeesTheHostsAnswerToAJoinRequest() {
        val (fragment, _) = joinedLive()
        rejoined(fragment)
        // The request's answer names the signed-in user by the session's profile, which the viewer's sign-in gives.
        val session = fragment.viewModel.sessionManager
        FriendsScreens.waitFor("start checked") { (session.stateFlow.value as app.auth.SessionState).didCheckForPreviousAuthUser }
        session.onTriggerEvent(app.auth.CameraUtils(UserData(id = "viewer", fullName = "Vera Viewer"), AuthToken("refresh", "viewer")))
        FriendsScreens.waitFor("signed in") { session.userId == "viewer" }
        val graph = ApplicationProvider.getApplicationContext<EllaTroApp>().generatedComponent() as AppComponent
        val host = LiveChatViewModel(ChatController(ChatRoomState(), graph.ioScopeProvider.get() as CoroutineScope))
        (host as SessionViewModel).sessionManager = graph.sessionManagerProvider.get() as app.auth.SessionManager
        host.initChatRoom(fragment.viewModel.streamCategory + "/shownHost", "", "")
        FriendsScreens.waitFor("the host in the room") { host.chatManager.chatEnabled.value == true }

        host.chatManager.sendMessage(ChatMessageRequest(ChatEventType.REQUEST_MESSAGE.type,
            MessageAttributes(ChatEventType.REQUEST_MESSAGE.type, JoinRequestStatus.REQUEST_ACCEPTED.value, "viewer", null, 8)))
        FriendsScreens.waitFor("the accept's dialog") { shadowOf(Looper.getMainLooper()).idle(); ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals(fragment.getString(R.string.live_request_accepted), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        ShadowAlertDialog.getLatestAlertDialog().dismiss()

        host.sendRequestRejected("Vera", "viewer")
        FriendsScreens.waitFor("the decline told") {
            shadowOf(Looper.getMainLooper()).idle(); ShadowToast.getTextOfLatestToast() == fragment.getString(R.string.live_join_request_declined)
        }
        host.chatManager.chatManager.chatRoom?.disconnect()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The viewer's wallet from the viewer screen: its view model (LiveStreamsViewModel, from the Hilt factory) loads the
     * signed-in viewer's coins from the stand-in backend's wallet call into walletState (WalletBalanceLoader).
     */
    @Test
    fun theViewerScreenLoadsTheViewersWallet() {
        val server = StandInServer.current()
        AuthRoutes.tokens(server)["viewer"] = "viewer"
        @Suppress("UNCHECKED_CAST")
        (server.store.getOrPut("wallet.balances") { ConcurrentHashMap<String, Int>() } as MutableMap<String, Int>)["viewer"] = 40
        FriendsScreens.signIn("viewer")
        val intent = Intent(ApplicationProvider.getApplicationContext<EllaTroApp>(), LiveMainActivity::class.java)
            .putExtra("nav_host_key", R.id.navLiveViewer)
        val activity = Robolectric.buildActivity(LiveMainActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.navHost)!!
            .childFragmentManager.primaryNavigationFragment as LiveStreamsFragment
        FriendsScreens.waitFor("the viewer's coins") { fragment.viewModel.walletFlow.value.coinRewards == 40 }
        assertEquals(40, fragment.viewModel.userState.value!!.coinRewards)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A live in a battle, from the viewer screen: the join's answer carries the battle (JoinStreamCollector, the view
     * model's giftsFlow), which PlaybackStateCollector hands to the watched row's battle overlay (the fragment's
     * liveStreamFeedHandler → BattleInfoHandler → ZaltaRexPresenter).
     */
    @Test
    fun theViewerOfALiveInABattleSeesTheBattleOnTheRow() {
        val (fragment, row) = joinedLive { live ->
            val invite = post("shownHost", "live-broadcast/battle/invite",
                """{"liveBroadcastId":"$live","hostId":"shownHost","teamArrangement":[["shownHost"],["otherHost"]]}""")
            val battleId = org.json.JSONObject(invite).getJSONObject("result").getString("battleId")
            post("otherHost", "live-broadcast/battle/join", """{"battleId":"$battleId","hostId":"otherHost"}""")
        }
        val battle = fragment.battleScreenHandler as app.zaltarex.dialogs.ZaltaRexPresenter
        FriendsScreens.waitFor("the battle on the row") { shadowOf(Looper.getMainLooper()).idle(); battle.binding != null }
        assertTrue(battle.container === row.binding.rootView)
        assertEquals(View.VISIBLE, battle.binding!!.progressView.visibility)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The watched row (its join text: StreamsCallbacks variant 3): the row's two gift slots go on the gift animator's
     * pool and its gift panel shows; a gift message in the live's chat reaches the row (ChatMessageLauncher over the
     * chat view model's viewerFlow → onLuckyBoxInfoReceived).
     */
    @Test
    fun theWatchedRowTakesTheGiftSlotsAndTheChatsGifts() {
        val (fragment, row) = joinedLive()
        assertTrue(fragment.mGiftAnimateHelper.slotPool.slots.contentEquals(arrayOf(row.binding.buttonsBar, row.binding.actionBar)))
        assertEquals(View.VISIBLE, row.binding.sceneContainer.visibility)
        FriendsScreens.waitFor("the chat room") { fragment.viewModel.chatManager.chatEnabled.value == true }
        rejoined(fragment)
        fragment.viewModel.chatManager.sendMessage(app.chat.models.ChatMessageRequest("""{"giftId":"9","giftType":1,"count":3}""",
            app.chat.models.MessageAttributes("GIFT", "", "viewer", "", 0)))
        FriendsScreens.waitFor("the chat's gift on the row") {
            shadowOf(Looper.getMainLooper()).idle()
            (row.luckyBoxInfo as? app.chat.models.GiftMessageResponse)?.event?.count == 3
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The quick gift from the viewer screen (LiveStreamsClickListener kind 2): the wallet's load picks the config's rose
     * gift from the gift store (BalanceStartedLauncher → WalletUpdateHandler → RoseGiftCoroutine); a viewer whose coins
     * don't cover it is taken to the coins screen.
     */
    @Test
    fun theQuickGiftWithoutCoinsOpensTheCoinsScreen() {
        val graph = ApplicationProvider.getApplicationContext<EllaTroApp>().componentProvider.get() as AppComponent
        AppComponent.createGiftParams(graph).insertGifts(listOf(GiftContentEntity(9, "Rose", null, 25, 0, 0, true, true, false,
            "lottie", 0, null, "", null, "", "", "DOWNLOADED", 0)))
        val (fragment, _) = joinedLive()
        fragment.viewModel.dataStoreManager.putInt("rose_gift_id", 9) // as the config's answer stores it (ConfigResponseHandler)
        fragment.viewModel.walletState.value = com.app.ellatro.features.wallet.data.CoinsWallet(coinRewards = 10) // a wallet update
        FriendsScreens.waitFor("the quick gift") { shadowOf(Looper.getMainLooper()).idle(); fragment.viewModel.currentGift?.id == 9 }
        fragment.binding.quickGiftImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.composeCoinFragment, fragment.findNavController().currentDestination!!.id)
    }

    /**
     * The bar's gifts button opens the gifts panel with its tab listing the app gift store's rose (25 coins), once the
     * panel's balance (the wallet call at its opening) reads [coins]; answers the tab and the rose's cell.
     */
    private fun openGiftsPanel(fragment: LiveStreamsFragment, coins: Int): Pair<GiftTabFragment, ItemBattleDetailBinding> {
        // The app's gift store holds the gift as the start's gift sync stores it (NotificationParams.insertGifts); the
        // tab's observeGifts reads it from there.
        val graph = ApplicationProvider.getApplicationContext<EllaTroApp>().componentProvider.get() as AppComponent
        AppComponent.createGiftParams(graph).insertGifts(listOf(GiftContentEntity(9, "Rose", null, 25, 0, 0, true, true, false,
            "lottie", 0, null, "", null, "", "", "DOWNLOADED", 0)))

        // The button's debounce keeps one static last-click time, which an earlier test's click may have set.
        app.ui.animation.DebouncedClickListener.lastClickTime = 0L
        fragment.binding.giftsImageView.performClick()
        val navHost = fragment.requireParentFragment()
        FriendsScreens.waitFor("the gifts panel") { navHost.childFragmentManager.fragments.any { it is GiftsHomeFragment && it.view != null } }
        assertEquals(R.id.liveGiftsFragment, fragment.findNavController().currentDestination!!.id)
        val panel = navHost.childFragmentManager.fragments.single { it is GiftsHomeFragment }
        FriendsScreens.waitFor("the panel's tab") { panel.childFragmentManager.fragments.any { it is GiftTabFragment && it.view != null } }
        val tab = panel.childFragmentManager.fragments.first { it is GiftTabFragment } as GiftTabFragment
        FriendsScreens.waitFor("the panel's balance") { tab.giftsViewModelLazy.value.mutableState.value.coins == coins }

        // The tab lists the gift; a first tap selects it, a second sends it (ViewClickListener kind 2).
        val list = tab.getBinding().list
        FriendsScreens.waitFor("the gift's cell") { list.findViewHolderForAdapterPosition(0) != null }
        val cell = (list.findViewHolderForAdapterPosition(0) as GiftViewHolder).binding
        return tab to cell
    }

    /**
     * Waits for the rejoin that the live socket's connect makes and its new chat room: the rejoin drops the first room
     * and clears its chat (its messages and gift), so a message sent before it may be lost or cleared from the row.
     */
    private fun rejoined(fragment: LiveStreamsFragment) = FriendsScreens.waitFor("the rejoin's chat room") {
        joins.size == 2 && fragment.viewModel.chatManager.chatManager.isConnected
    }


    private fun post(user: String, path: String, json: String): String {
        val request = okhttp3.Request.Builder().url(StandInServer.current().baseUrl() + path).header("Authorization", "Bearer $user")
            .post(okhttp3.RequestBody.create(null, json)).build()
        return okhttp3.OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /**
     * Opens the viewer screen, loads the lives, shows a new one, picks it with its join text and joins it ([beforeJoin]
     * runs on the new live first).
     */
    private fun joinedLive(beforeJoin: (String) -> Unit = {}): Pair<LiveStreamsFragment, LiveStreamViewHolder> {
        val live = CreateBroadcastUseCase(liveApiAs("shownHost"), ApiConstants(), RequestHelper())
            .call<CreateBroadcastResponse>(CreateBroadcastParams("Evening", "music", false)).body()!!.result.liveBroadcastId
        beforeJoin(live)
        FriendsScreens.signIn("viewer")
        val context = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val intent = Intent(context, LiveMainActivity::class.java).putExtra("nav_host_key", R.id.navLiveViewer)
        val activity = Robolectric.buildActivity(LiveMainActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.navHost)!!
            .childFragmentManager.primaryNavigationFragment as LiveStreamsFragment

        // Pull to refresh: the refresh layout's listener asks the view model for the list.
        val refresh = fragment.binding.refreshLayout
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        FriendsScreens.waitFor("the lives in the pager") { fragment.streams.any { it.liveBroadcastId == live } }
        val pager = fragment.binding.reelsPager
        val position = fragment.streams.indexOfFirst { it.liveBroadcastId == live }
        pager.setCurrentItem(position, false)
        val rows = pager.getChildAt(0) as RecyclerView
        FriendsScreens.waitFor("the live's row") { rows.findViewHolderForAdapterPosition(position) != null }
        val row = rows.findViewHolderForAdapterPosition(position) as LiveStreamViewHolder

        // The row's join text picks the live; the bar's join button joins it.
        collecting.launch { fragment.viewModel.joinResults.collect { joins += it } }
        row.binding.endBattleButton.performClick()
        fragment.binding.joinButton.performClick()
        FriendsScreens.waitFor("the join") { fragment.viewModel.joinResults.replayCache.isNotEmpty() }
        assertEquals(live, fragment.viewModel.streamCategory)
        return fragment to row
    }
}
