package live.broadcast

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import app.coins.ComposeSemantics
import com.app.ellatro.features.live.details.presentation.fragments.LiveBroadcastAddDetailsFragment
import com.app.ellatro.features.live.details.presentation.viewmodel.GoalsScreenViewModel
import androidx.test.core.app.ApplicationProvider
import app.auth.CameraUtils
import app.effects.listener.FenriroRenderer
import app.friends.FriendsScreens
import app.result.Loaded
import com.amazonaws.ivs.broadcast.BroadcastSession
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.app.ellatro.features.live.LiveMainActivity
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment
import com.ellatro.core.data.auth.model.AuthToken
import com.ellatro.core.data.auth.model.UserData
import com.ellatro.core.data.live.model.JoinBroadcastResponse
import config.ApiConstants
import com.amazonaws.ivs.broadcast.ParticipantInfo
import com.google.gson.JsonObject
import server.StandInServer
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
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
 * initialisation would. The go-live button goes live at the backend and on the IVS stand-ins; a guest who leaves the
 * host's stage is removed at the backend (K4); the close button asks to confirm and, confirmed, ends the live there.
 */
@RunWith(ProgramTestRunner::class)
class HostScreenTest {
    @After
    fun licenceStaysInForce() {
        FenriroRenderer.resourcePaths = null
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
        assertTrue(renderer.surface != null && renderer.cameraStarted && fragment.playbackActive)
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

        // K4: a viewer joins the live as a guest and leaves the host's stage (the IVS stage reports both): the host
        // removes the guest at the backend, so the guest is no longer in the live.
        val guest = JoinBroadcastUseCase(liveApiAs("guest5"), ApiConstants(), RequestHelper())
            .call<JoinBroadcastResponse>(JoinBroadcastParams("host5", viewModel.liveBroadcastId)).body()!!.result.participantTokens
        @Suppress("UNCHECKED_CAST")
        val lives = StandInServer.current().store["live.broadcasts"] as Map<String, JsonObject>
        fun guests() = lives[viewModel.liveBroadcastId]!!.getAsJsonArray("participants").map { it.asJsonObject["userId"].asString }
        assertEquals(listOf("guest5"), guests())
        val stage = viewModel.broadcastManager.stage!!
        val info = ParticipantInfo(guest.participantId, "guest5", false, true, true)
        viewModel.broadcastManager.eventListener.onParticipantJoined(stage, info)
        viewModel.broadcastManager.eventListener.onParticipantLeft(stage, info)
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

    @Test
    fun theGoalSetInItsSheetShowsOnTheHostScreen() {
        val fragment = openHostScreen("host6")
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
    }

    /** Opens LiveMainActivity on the host screen as GoLiveAction does (nav_host_key liveMainActivity), signed in as user. */
    private fun openHostScreen(user: String): LiveBroadcastFragment {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        shadowOf(app as Application).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        FriendsScreens.signIn(user)
        // What FenriroRenderer.initialize does once the licence is accepted (the licence stand-in never accepts).
        FenriroRenderer.resourcePaths = ArrayList()
        val intent = Intent(app, LiveMainActivity::class.java).putExtra("nav_host_key", R.id.liveMainActivity)
        val activity = Robolectric.buildActivity(LiveMainActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.navHost)!!
            .childFragmentManager.primaryNavigationFragment as LiveBroadcastFragment
        val session = fragment.liveModel().sessionManager
        FriendsScreens.waitFor("start checked") { (session.stateFlow.value as app.auth.SessionState).didCheckForPreviousAuthUser }
        session.onTriggerEvent(CameraUtils(UserData(id = user, fullName = "Host Five"), AuthToken("refresh", user)))
        FriendsScreens.waitFor("signed in") { session.userId == user }
        return fragment
    }
}
