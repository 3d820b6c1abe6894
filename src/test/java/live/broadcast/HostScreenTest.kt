package live.broadcast

import android.app.Application
import app.media.effects.EffectCatalog
import com.app.ellatro.features.live.broadcast.presentation.fragments.VideoQualityFragment
import com.app.mizmiz.features.creator.presentation.fragments.FiltersListSheet
import com.app.mizmiz.features.creator.presentation.fragments.MediaEffectsListSheet
import android.content.Intent
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import app.coins.ComposeSemantics
import app.livestreams.coroutines.LiveStreamInviteFragmentArgs
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamInviteFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.app.ellatro.features.live.details.presentation.fragments.LiveBroadcastAddDetailsFragment
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastOptionsFragment
import app.modes.CameraFacing
import app.ui.binding.SwitchTextBinding
import com.app.ellatro.features.live.details.presentation.viewmodel.GoalsScreenViewModel
import androidx.test.core.app.ApplicationProvider
import app.auth.CameraUtils
import app.effects.listener.FenriroRenderer
import app.friends.FriendsScreens
import app.chat.ChatController
import app.chat.models.ChatMessageResponse
import app.chat.ui.MessageAdapter
import app.chat.models.ChatEventType
import app.chat.models.ChatMessageRequest
import app.chat.models.JoinRequestStatus
import app.chat.models.MessageAttributes
import app.di.viewmodel.AppComponent
import app.session.ui.SessionViewModel
import chat.messaging.ChatRoomState
import com.app.ellatro.features.live.chat.presentation.viewmodel.LiveChatViewModel
import kotlinx.coroutines.CoroutineScope
import app.result.Loaded
import com.amazonaws.ivs.broadcast.BroadcastSession
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.app.ellatro.features.live.LiveMainActivity
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment
import com.app.ellatro.features.live.broadcast.presentation.fragments.JoinRequestsFragment
import com.app.ellatro.features.live.broadcast.presentation.fragments.AboutMeFragment
import app.ui.binding.ListWithEmptyBinding
import app.ui4.JoinRequestViewHolder
import com.ellatro.core.data.auth.model.AuthToken
import com.ellatro.core.data.auth.model.UserData
import com.ellatro.core.data.live.model.JoinBroadcastResponse
import com.ellatro.core.data.live.model.CreateBroadcastResponse
import com.ellatro.core.data.live.model.SendBattleInviteResponse
import battle.request.BattleInviteRequest
import battle.request.BattleTeamParams
import config.ApiConstants
import com.amazonaws.ivs.broadcast.ParticipantInfo
import com.amazonaws.ivs.broadcast.LocalStageStream
import com.amazonaws.ivs.broadcast.Stage
import com.app.ellatro.features.live.battle.view.StartLiveMatchDialog
import com.ellatro.core.domain.remote.BaseResponse
import com.google.android.gms.internal.recaptcha.m_2
import api.GiftApi
import gift.GiftParams
import gift.GiftRequestHandler
import app.capture.config.StreamStatus
import app.zaltarex.dialogs.ZaltaRexPresenter
import battle.request.ZaltaRexJoinRequest
import battle.request.ZaltaRexParams
import kotlinx.coroutines.runBlocking
import com.google.gson.JsonObject
import server.StandInServer
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import com.airbnb.lottie.LottieCompositionFactory
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import request.RequestHelper

/**
 * K1's host screen and K3 from it: LiveMainActivity (as GoLiveAction opens it) starts at LiveBroadcastFragment, whose
 * camera preview runs through the recorder's view model. That renderer exists only once the video SDK is initialised,
 * which its licence refuses, so this test begins behind the licence: it sets the SDK's resource paths as the accepted
 * initialisation would. The go-live button goes live at the backend and on the IVS stand-ins, and the live's room token
 * puts the host in its chat room, where a viewer's join request reaches the host screen (K4); a guest who leaves the
 * host's stage is removed at the backend (K4); the close button asks to confirm and, confirmed, ends the live there.
 */
@RunWith(ProgramTestRunner::class)
class HostScreenTest {
    /** The live's host activity: destroyed after the test, so the recorder view model's camera and render threads end. */
    private var host: org.robolectric.android.controller.ActivityController<LiveMainActivity>? = null

    @After
    fun licenceStaysInForce() {
        host?.destroy()
        FenriroRenderer.resourcePaths = null
        com.fenriro.sdk.recognizer.UtilityManager.resourcePaths = null
    }

    @Test
    fun theHostGoesLiveFromTheScreenAndEndsIt() {
        val fragment = openHostScreen("host5")
        val viewModel = fragment.liveModel()
        val binding = fragment.binding
        // The camera's preview: the IVS image source's preview view becomes the host's tile on the stage, and the
        // recorder's renderer gets the source's surface (AttachCameraSurfaceCoroutine).
        FriendsScreens.waitFor("the host's tile on the stage") { binding.participantList.childCount == 1 }
        val renderer = fragment.createVideoModel().cameraController.renderer as FenriroRenderer
        assertTrue(renderer.surface != null && renderer.getCameraThread() != null && fragment.playbackActive)
        assertEquals(720, renderer.surfaceWidth)
        assertEquals(View.VISIBLE, binding.animationView.visibility)

        // Go live: the setup creates the live, joins the host's stage and starts the session with the backend's ingest.
        binding.animationView.performClick()
        FriendsScreens.waitFor("the stage joined and the session streaming") {
            viewModel.broadcastManager.session?.state == BroadcastSession.State.CONNECTED && viewModel.eventFlow.value is Loaded
        }
        ShadowLooper.idleMainLooper()
        assertTrue(fragment.isBroadcasting)
        val live = GetBroadcastUseCase(liveApiAs("host5"), ApiConstants(), RequestHelper())
            .call<JoinBroadcastResponse>(viewModel.liveBroadcastId).body()!!.result.hostBroadcast
        assertEquals("LIVE", live.sessionStatus)
        assertEquals(View.GONE, binding.badgeImage.visibility)
        assertEquals(View.VISIBLE, binding.hintText.visibility)
        assertEquals("Host Five", binding.videoContainer.text.toString())

        // The live's room token connects the screen's chat (EventHandler kind 16): a viewer's comment in the live's
        // chat room reaches the host.
        val chat = fragment.liveStreamsViewModel
        FriendsScreens.waitFor("the host in the live's chat room") { chat.chatManager.chatEnabled.value == true }
        val graph = ApplicationProvider.getApplicationContext<EllaTroApp>().generatedComponent() as AppComponent
        val viewer = LiveChatViewModel(ChatController(ChatRoomState(), graph.ioScopeProvider.get() as CoroutineScope))
        (viewer as SessionViewModel).sessionManager = graph.sessionManagerProvider.get() as app.auth.SessionManager
        viewer.initChatRoom(viewModel.liveBroadcastId, "", "")
        FriendsScreens.waitFor("the viewer in the room") { viewer.chatManager.chatEnabled.value == true }
        viewer.sendMessage("hello host")
        FriendsScreens.waitFor("the viewer's comment at the host") {
            (chat.chatManager.messagesState.value as List<*>).any { (it as ChatMessageResponse).content == "hello host" }
        }
        // Going live set up the screen's comment list (SecondaryFlowStarter → ChatFlowCollector → AdapterListUpdater).
        FriendsScreens.waitFor("the comment in the host's list") {
            ShadowLooper.idleMainLooper()
            ((binding.heartView.adapter as? MessageAdapter)?.currentList ?: emptyList<Any>()).any { (it as? ChatMessageResponse)?.content == "hello host" }
        }

        // K4: two viewers ask to join the stage (join requests in the live's chat, as sendRequestRejected sends its
        // answer; the chat carries each sender's profile from the backend): the host's screen takes them into the live's
        // join requests (JoinRequestHandler) and says so.
        @Suppress("UNCHECKED_CAST")
        val users = StandInServer.current().store.getOrPut("users") { java.util.concurrent.ConcurrentHashMap<String, Any>() } as MutableMap<String, Any>
        users["viewer5"] = mutableMapOf("fullName" to "Viewer Five", "username" to "viewer.five")
        users["viewer6"] = mutableMapOf("fullName" to "Viewer Six", "username" to "viewer.six")
        for ((count, asker) in listOf("viewer5", "viewer6").withIndex()) {
            viewer.chatManager.sendMessage(ChatMessageRequest(asker,
                MessageAttributes(ChatEventType.REQUEST_MESSAGE.type, JoinRequestStatus.JOIN_REQUEST.value, asker, null, 8)))
            // The snackbar shows at once, while the request is still being taken in on IO; it is looked for while it stands.
            FriendsScreens.waitFor("the host told") {
                val found = ArrayList<View>()
                fragment.requireActivity().window.decorView.findViewsWithText(
                    found, fragment.getString(R.string.live_join_request_received), View.FIND_VIEWS_WITH_TEXT
                )
                found.isNotEmpty()
            }
            FriendsScreens.waitFor("the join request at the host") { chat.participantsState.value.size == count + 1 }
        }
        // The badge over the host's photo counts the requests (LiveStreamsFlowCollector → BroadcastEventHandler kind 1 →
        // BadgeCountUpdater), on the container that going live gave it (LiveBroadcastEventHandlerCoroutine).
        FriendsScreens.waitFor("the badge's count") { ShadowLooper.idleMainLooper(); fragment.broadcastDialog?.state?.secondary?.text == "2" }
        assertTrue(binding.badgeContainer.visibility == View.VISIBLE && binding.badgeContainer.foreground === fragment.broadcastDialog)
        // The host's photo (BroadcastClickListener kind 14) opens nav_live's join requests sheet, which lists them with
        // their names (on the activity's LiveStreamsViewModel).
        binding.contentLayout.performClick()
        FriendsScreens.waitFor("the join requests sheet") {
            fragment.parentFragmentManager.fragments.any { it is JoinRequestsFragment && it.view != null }
        }
        assertEquals(R.id.joinRequestsFragment, fragment.findNavController().currentDestination!!.id)
        val requests = fragment.parentFragmentManager.fragments.filterIsInstance<JoinRequestsFragment>().single()
        val list = (requests.getBinding() as ListWithEmptyBinding).resultsList
        FriendsScreens.waitFor("the requests in the sheet") { ShadowLooper.idleMainLooper(); list.adapter?.itemCount == 2 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        val rows = (0..1).map { (list.findViewHolderForAdapterPosition(it) as JoinRequestViewHolder).binding }
        assertEquals(listOf("Viewer Five" to "viewer.five", "Viewer Six" to "viewer.six"),
            rows.map { it.titleText.text.toString() to it.subtitleText.text.toString() })
        // K4: a row's accept (UiLambda kind 14) answers its viewer in the live's chat, the other's reject (the icon)
        // declines; each takes its request off the list. The rows are tapped as they were bound: no layout pass may bind
        // them again meanwhile, so the list is hidden before the taps.
        list.visibility = View.GONE
        fun answered(status: JoinRequestStatus, who: String) = (viewer.chatManager.requests.value as ChatMessageResponse).attributes
            .let { it?.requestType == status.value && it?.userId == who }
        rows[0].actionButton.performClick()
        FriendsScreens.waitFor("viewer5 accepted") { answered(JoinRequestStatus.REQUEST_ACCEPTED, "viewer5") }
        rows[1].iconImage.performClick()
        FriendsScreens.waitFor("viewer6 declined") { answered(JoinRequestStatus.REQUEST_REJECTED, "viewer6") }
        FriendsScreens.waitFor("the requests off the list") { ShadowLooper.idleMainLooper(); list.adapter!!.itemCount == 0 }
        requests.dismiss()

        // K4: a viewer joins the live as a guest, their device joins the host's stage with the live's stage token and
        // leaves it (the IVS stage reports both): the host removes the guest at the backend, so the guest is no longer in
        // the live.
        val guest = JoinBroadcastUseCase(liveApiAs("guest5"), ApiConstants(), RequestHelper())
            .call<JoinBroadcastResponse>(JoinBroadcastParams("host5", viewModel.liveBroadcastId)).body()!!.result.participantTokens
        @Suppress("UNCHECKED_CAST")
        val lives = StandInServer.current().store["live.broadcasts"] as Map<String, JsonObject>
        fun guests() = lives[viewModel.liveBroadcastId]!!.getAsJsonArray("participants").map { it.asJsonObject["userId"].asString }
        assertEquals(listOf("guest5"), guests())
        // K7: the screen's live socket (opened as the signed-in host) brings the backend's live:vjoin to the host
        // (EventDispatcher kind 8 → onParticipantEvent): the viewer count shows the guest.
        FriendsScreens.waitFor("the guest's join over the live socket") { chat.participantCount.value == "1" }
        // The live tag shows the viewer count (LiveBroadcastStartedCollector → TextUpdater).
        FriendsScreens.waitFor("the viewer count on the live tag") { ShadowLooper.idleMainLooper(); binding.infoText.text.toString() == "1" }
        // K5 from the screen: another host's match invite comes over the socket (battle:invite) and opens the invitation.
        val rival = CreateBroadcastUseCase(liveApiAs("rival5"), ApiConstants(), RequestHelper())
            .call<CreateBroadcastResponse>(CreateBroadcastParams("Rival", "", true)).body()!!.result.liveBroadcastId
        BattleInviteRequest(liveApiAs("rival5"))
            .call<SendBattleInviteResponse>(BattleTeamParams(rival, "rival5", listOf(listOf("rival5"), listOf("host5"))))
        FriendsScreens.waitFor("the match invitation") { fragment.findNavController().currentDestination!!.id == R.id.battleInvitationDialog }
        fragment.findNavController().popBackStack()
        ShadowLooper.idleMainLooper()
        // The stage reports its participants: the host itself (local) and the guest, whose camera becomes a tile.
        val guestStage = joinStage(guest.token)
        FriendsScreens.waitFor("the guest's tile on the stage") { ShadowLooper.idleMainLooper(); binding.participantList.childCount == 2 }
        // K5: with the guest as co-host the match button offers a match (two hosts on the stage).
        binding.timerText.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.startLiveMatchDialog, fragment.findNavController().currentDestination!!.id)
        fragment.findNavController().popBackStack()
        ShadowLooper.idleMainLooper()
        guestStage.leave()
        FriendsScreens.waitFor("the guest removed at the backend") { guests().isEmpty() }

        // Close while live: the confirm dialog, and its positive button ends the live at the backend.
        binding.actionText.performClick()
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        FriendsScreens.waitFor("the live ended at the backend") {
            GetBroadcastUseCase(liveApiAs("host5"), ApiConstants(), RequestHelper()).call<JoinBroadcastResponse>(viewModel.liveBroadcastId)
                .body()!!.result.hostBroadcast.sessionStatus == "ENDED"
        }
    }

    /**
     * K5 scored, from the host screen: with a guest on the host's stage, Match offers the match and Start sends the
     * invite (the host's team against the guest's); the guest's join starts it at the backend (battle:start and its
     * timer over the socket), and the screen's overlay runs. A viewer's gifts to either side score (battle:score, the
     * host's side first), and at the end of its length the backend's result (battle:end) shows: the host won.
     */
    @Test
    fun aMatchStartedFromTheHostScreenIsScoredFromGifts() {
        val fragment = openHostScreen("host8")
        val viewModel = fragment.liveModel()
        val binding = fragment.binding
        FriendsScreens.waitFor("the host's tile on the stage") { binding.participantList.childCount == 1 }
        binding.animationView.performClick()
        FriendsScreens.waitFor("live, with the screen's socket") {
            viewModel.eventFlow.value is Loaded && viewModel.chatRepository.isConnected && viewModel.liveBroadcastId.isNotEmpty()
        }
        val live = viewModel.liveBroadcastId
        val store = StandInServer.current().store
        @Suppress("UNCHECKED_CAST")
        val users = store.getOrPut("users") { java.util.concurrent.ConcurrentHashMap<String, Any>() } as MutableMap<String, Any>
        users["guest8"] = mutableMapOf("fullName" to "Guest Eight", "username" to "guest.eight")
        val guest = JoinBroadcastUseCase(liveApiAs("guest8"), ApiConstants(), RequestHelper())
            .call<JoinBroadcastResponse>(JoinBroadcastParams("host8", live)).body()!!.result.participantTokens
        joinStage(guest.token)
        FriendsScreens.waitFor("the guest's tile on the stage") { ShadowLooper.idleMainLooper(); binding.participantList.childCount == 2 }

        store["live.battle.length"] = 4_000L
        binding.timerText.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = fragment.parentFragmentManager.fragments.filterIsInstance<StartLiveMatchDialog>().single()
        FriendsScreens.waitFor("the guest offered") { "Guest Eight" in ComposeSemantics.texts(dialog.requireView() as ComposeView) }
        ComposeSemantics.click(dialog.requireView() as ComposeView, fragment.getString(R.string.live_match_start))
        val coHosting = fragment.coHostingViewModel
        FriendsScreens.waitFor("the invite sent") { coHosting.lastSenderId.isNotEmpty() }
        assertTrue(ZaltaRexJoinRequest(liveApiAs("guest8"), ApiConstants(), RequestHelper())
            .call<BaseResponse>(ZaltaRexParams(live, "guest8", coHosting.lastSenderId)).isSuccessful)
        FriendsScreens.waitFor("the battle on the screen") { coHosting.battleState.value == StreamStatus.ONGOING }
        val overlay = (fragment.battleViewController as ZaltaRexPresenter).binding!!
        assertEquals(View.VISIBLE, overlay.timerView.visibility)
        // The timer's light text stands on its own dark backdrop over whatever the stage shows.
        assertTrue(overlay.timerView.timerText.background is android.graphics.drawable.ColorDrawable)

        // A viewer with coins sends gifts: two of 10 coins to the host, one to the guest.
        val (fan, token) = signUp("fan")
        @Suppress("UNCHECKED_CAST")
        (store.getOrPut("wallet.balances") { java.util.concurrent.ConcurrentHashMap<String, Int>() } as MutableMap<String, Int>)[fan] = 100
        @Suppress("UNCHECKED_CAST")
        (store.getOrPut("gifts.prices") { java.util.concurrent.ConcurrentHashMap<String, Int>() } as MutableMap<String, Int>)["5"] = 10
        val gifts = m_2().apply { x = apiAs(token, GiftApi::class.java).api }
        for ((quantity, to) in listOf(2 to "host8", 1 to "guest8")) {
            runBlocking { GiftRequestHandler(gifts, ApiConstants(), RequestHelper()).m(GiftParams(live, 5, live, quantity, to)) }
        }
        FriendsScreens.waitFor("both sides' scores") { overlay.progressView.leftCounter.count == 20 && overlay.progressView.rightCounter.count == 10 }
        // The bar shows them, the host's at its left end, the guest's at its right.
        val bar = app.ui.binding.SeekBarRowBinding.bind(overlay.progressView.getChildAt(0))
        FriendsScreens.waitFor("both scores on the bar") { ShadowLooper.idleMainLooper(); bar.labelText.text.toString() == "20" && bar.valueText.text.toString() == "10" }
        assertTrue(bar.labelText.right <= bar.seekBar.left && bar.seekBar.right <= bar.valueText.left)

        // The end: the overlay plays the won animation, with the host's points first.
        FriendsScreens.waitFor("the battle's end") { coHosting.battleState.value == StreamStatus.ENDED && overlay.animation.composition != null }
        assertEquals(View.VISIBLE, overlay.animation.visibility)
        assertSame(LottieCompositionFactory.fromRawResSync(fragment.requireContext(), R.raw.player_won_animation).value, overlay.animation.composition)
        assertEquals(20 to 10, overlay.progressView.leftCounter.count to overlay.progressView.rightCounter.count)
    }

    /** A guest's device on the live's stage: it joins with the stage token that the backend gave the guest. */
    private fun joinStage(token: String): Stage = Stage(ApplicationProvider.getApplicationContext(), token, object : Stage.Strategy {
        override fun shouldPublishFromParticipant(stage: Stage, participantInfo: ParticipantInfo) = true
        override fun shouldSubscribeToParticipant(stage: Stage, participantInfo: ParticipantInfo) = Stage.SubscribeType.AUDIO_VIDEO
        override fun stageStreamsToPublishForParticipant(stage: Stage, participantInfo: ParticipantInfo) = emptyList<LocalStageStream>()
    }).also { it.join() }

    @Test
    fun theSetupSheetsHandTheirResultsToTheHostScreen() {
        val fragment = openHostScreen("host6")
        // K2: the setup's about-me button (BroadcastClickListener kind 12) opens nav_live's about-me sheet.
        fragment.binding.countLabel.performClick()
        FriendsScreens.waitFor("the about-me sheet") { fragment.parentFragmentManager.fragments.any { it is AboutMeFragment && it.view != null } }
        assertEquals(R.id.aboutMeFragment, fragment.findNavController().currentDestination!!.id)
        fragment.findNavController().popBackStack()
        ShadowLooper.idleMainLooper()
        // The goal button opens nav_live's details sheet as the goals sheet and listens for its result.
        fragment.binding.leftPanel.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = fragment.parentFragmentManager.fragments.filterIsInstance<LiveBroadcastAddDetailsFragment>().single()
        assertEquals(false, sheet.requireArguments().getBoolean("isTopic"))
        val view = sheet.requireView() as ComposeView
        val model = ViewModelProvider(sheet)[GoalsScreenViewModel::class.java]
        FriendsScreens.waitFor("the gifts loaded") { model.state.value.gifts.isNotEmpty() }
        val gift = model.state.value.gifts.first().name
        val goal = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        fun field(node: SemanticsNode): SemanticsNode? =
            if (node.config.contains(SemanticsActions.SetText)) node else node.children.firstNotNullOfOrNull { field(it) }
        field(goal)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("finish my song"))
        ShadowLooper.idleMainLooper()
        ComposeSemantics.click(view, "Add gift")
        ComposeSemantics.click(view, gift)
        ComposeSemantics.click(view, "Done")
        ComposeSemantics.click(view, "Save")
        ShadowLooper.idleMainLooper()

        // FragmentResultListener kind 0 writes the goal on the screen's goal line, with the goal's gift icon.
        assertEquals("finish my song", fragment.binding.nameText.text.toString())
        assertTrue(fragment.binding.iconImage.drawable != null)

        // The options button opens the options sheet with the live's mic and comments state; its flip row turns the
        // camera (FragmentResultListener kind 2 → the recorder's toggleCamera).
        fragment.binding.statusText.performClick()
        FriendsScreens.waitFor("the options sheet") {
            fragment.parentFragmentManager.fragments.any { it is LiveBroadcastOptionsFragment && it.view != null }
        }
        val options = fragment.parentFragmentManager.fragments.filterIsInstance<LiveBroadcastOptionsFragment>().single()
        assertEquals(true, options.requireArguments().getBoolean("isCommentsAllowed"))
        val renderer = fragment.createVideoModel().cameraController.renderer as FenriroRenderer
        assertEquals(CameraFacing.FRONT, renderer.cameraFacing)
        (options.getBinding() as SwitchTextBinding).footerText.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(CameraFacing.BACK, renderer.cameraFacing)
    }

    /** The options sheet's mic row mutes the host's unmuted mic (FragmentResultListener kind 2 → the view model's muteMic). */
    @Test
    fun theOptionsSheetsMicRowMutesTheHost() {
        val fragment = openHostScreen("host9")
        fragment.binding.statusText.performClick()
        FriendsScreens.waitFor("the options sheet") {
            fragment.parentFragmentManager.fragments.any { it is LiveBroadcastOptionsFragment && it.view != null }
        }
        val options = fragment.parentFragmentManager.fragments.filterIsInstance<LiveBroadcastOptionsFragment>().single()
        (options.getBinding() as SwitchTextBinding).subtitleText.performClick()
        ShadowLooper.idleMainLooper()
        val viewModel = fragment.liveModel()
        assertTrue(viewModel.isMuted && viewModel.broadcastManager.audioMuted)
    }

    /**
     * K2/K3: the host screen's camera buttons open nav_live's sheets by number (BroadcastClickListener kinds 1, 3, 13): the
     * effects sheet lists the makeup effects, the filters sheet the resource pack's effect folders, and the video quality
     * sheet stores its default choice.
     */
    @Test
    fun theCameraButtonsOpenTheEffectsFiltersAndQualitySheets() {
        val fragment = openHostScreen("host8")
        val nav = fragment.findNavController()
        fragment.binding.infoGroup.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.mediaEffectsListSheet, nav.currentDestination!!.id)
        val effects = fragment.parentFragmentManager.fragments.filterIsInstance<MediaEffectsListSheet>().single()
        assertEquals(EffectCatalog.makeupEffects.size, effects.binding!!.recyclerView.adapter!!.itemCount)
        nav.popBackStack()
        ShadowLooper.idleMainLooper()

        fragment.binding.overlayGroup.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.filtersListSheet, nav.currentDestination!!.id)
        val filters = fragment.parentFragmentManager.fragments.filterIsInstance<FiltersListSheet>().single()
        assertEquals(EffectCatalog.effectFolders.size, filters.adapter!!.itemCount)
        nav.popBackStack()
        ShadowLooper.idleMainLooper()

        fragment.binding.previewImage.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.videoQualityFragment, nav.currentDestination!!.id)
        val quality = fragment.parentFragmentManager.fragments.filterIsInstance<VideoQualityFragment>().single()
        FriendsScreens.waitFor("the default stored") { quality.dataStoreManager.readValue("video_quality") == "full_hd" }
    }

    @Test
    fun aCoHostInviteOpensTheInviteSheetOnTheHostScreen() {
        val fragment = openHostScreen("host7")
        FriendsScreens.waitFor("the screen's live socket open") { fragment.liveModel().chatRepository.isConnected }
        val mine = CreateBroadcastUseCase(liveApiAs("host7"), ApiConstants(), RequestHelper())
            .call<CreateBroadcastResponse>(CreateBroadcastParams("Mine", "", true)).body()!!.result.liveBroadcastId
        val theirs = CreateBroadcastUseCase(liveApiAs("rival7"), ApiConstants(), RequestHelper())
            .call<CreateBroadcastResponse>(CreateBroadcastParams("Theirs", "", true)).body()!!.result.liveBroadcastId
        // Another host invites this one to co-host (broadcast/info, as CoHostInviteSender sends it): live:invite over
        // the socket (EventDispatcher kind 8) opens nav_live's countDownFragment, the invite sheet, with the inviter.
        val api = apiAs("rival7", app.broadcastapi.BroadcastApi::class.java).api as app.broadcastapi.BroadcastApi
        val body = """{"hostId":"host7","hostBroadcastId":"$mine","currentUserBroadcastId":"$theirs"}"""
            .toRequestBody("application/json".toMediaType())
        assertTrue(kotlinx.coroutines.runBlocking { api.getBroadcastInfo(body) }.isSuccessful)
        FriendsScreens.waitFor("the invite sheet") { fragment.findNavController().currentDestination!!.id == R.id.countDownFragment }
        ShadowLooper.idleMainLooper()
        val sheet = fragment.parentFragmentManager.fragments.filterIsInstance<LiveStreamInviteFragment>().single()
        assertEquals(theirs, LiveStreamInviteFragmentArgs.fromBundle(sheet.requireArguments()).liveBroadCastId)
        val view = sheet.requireView() as ComposeView
        assertTrue(fragment.getString(R.string.live_invite_received, "rival7") in ComposeSemantics.texts(view))
        // Declining closes the sheet: the host screen is shown again.
        ComposeSemantics.click(view, fragment.getString(R.string.live_match_decline))
        FriendsScreens.waitFor("the sheet closed") { ShadowLooper.idleMainLooper(); fragment.findNavController().currentDestination!!.id == R.id.liveHostFragment }
        assertEquals(streams.DeclineInvite(theirs, "rival7"), sheet.viewModel.inviteEvents.value)
    }

    /** Opens LiveMainActivity on the host screen as GoLiveAction does (nav_host_key liveMainActivity), signed in as user. */
    private fun openHostScreen(user: String): LiveBroadcastFragment {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        shadowOf(app as Application).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        FriendsScreens.signIn(user)
        // What FenriroRenderer.initialize does once the licence is accepted (the licence stand-in never accepts).
        FenriroRenderer.resourcePaths = ArrayList()
        com.fenriro.sdk.recognizer.UtilityManager.resourcePaths = ArrayList()
        // The renderer draws a frame on every vsync once it has the camera's surface, and Robolectric's vsync advances
        // the clock by itself, so a plain idle() would never end: the vsync runs only as the clock is advanced until the
        // surface is attached; then the renderer's frame callback is taken off, as the surface's teardown does.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val intent = Intent(app, LiveMainActivity::class.java).putExtra("nav_host_key", R.id.liveMainActivity)
        host = Robolectric.buildActivity(LiveMainActivity::class.java, intent).setup()
        val activity = host!!.get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.navHost)!!
            .childFragmentManager.primaryNavigationFragment as LiveBroadcastFragment
        val session = fragment.liveModel().sessionManager
        FriendsScreens.waitFor("start checked") { (session.stateFlow.value as app.auth.SessionState).didCheckForPreviousAuthUser }
        session.onTriggerEvent(CameraUtils(UserData(id = user, fullName = "Host Five"), AuthToken("refresh", user)))
        FriendsScreens.waitFor("signed in") { session.userId == user }
        FriendsScreens.waitFor("the camera's surface attached") { fragment.playbackActive }
        android.view.Choreographer.getInstance().removeFrameCallback(fragment.createVideoModel().cameraController.renderer as FenriroRenderer)
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        // A vsync due while paused goes to whichever display receiver sees the clock first (one left by an earlier test's
        // Choreographer may take it), so the screen's Choreographer can stay marked as having a frame scheduled, and its
        // traversal barrier would hold every plain message on the main looper: its frame is asked for again.
        org.robolectric.util.ReflectionHelpers.setField(android.view.Choreographer.getInstance(), "mFrameScheduled", false)
        android.view.Choreographer.getInstance().postFrameCallback { }
        return fragment
    }
}
