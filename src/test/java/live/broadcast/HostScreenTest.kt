package live.broadcast

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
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
 * initialisation would. The go-live button goes live at the backend and on the IVS stand-ins; the close button asks to
 * confirm and, confirmed, ends the live at the backend.
 */
@RunWith(ProgramTestRunner::class)
class HostScreenTest {
    @After
    fun licenceStaysInForce() {
        FenriroRenderer.resourcePaths = null
    }

    @Test
    fun theHostGoesLiveFromTheScreenAndEndsIt() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        shadowOf(app as Application).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        FriendsScreens.signIn("host5")
        FenriroRenderer.resourcePaths = ArrayList()
        val intent = Intent(app, LiveMainActivity::class.java).putExtra("nav_host_key", R.id.liveMainActivity)
        val activity = Robolectric.buildActivity(LiveMainActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.navHost)!!
            .childFragmentManager.primaryNavigationFragment as LiveBroadcastFragment
        val viewModel = fragment.liveModel()
        val session = viewModel.sessionManager
        FriendsScreens.waitFor("start checked") { (session.stateFlow.value as app.auth.SessionState).didCheckForPreviousAuthUser }
        session.onTriggerEvent(CameraUtils(UserData(id = "host5", fullName = "Host Five"), AuthToken("refresh", "host5")))
        FriendsScreens.waitFor("signed in") { session.userId == "host5" }
        val binding = fragment.binding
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

        // Close while live: the confirm dialog, and its positive button ends the live at the backend.
        binding.actionText.performClick()
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        FriendsScreens.waitFor("the live ended at the backend") {
            GetBroadcastUseCase(liveApiAs("host5"), ApiConstants(), RequestHelper()).call<JoinBroadcastResponse>(viewModel.liveBroadcastId)
                .body()!!.result.hostBroadcast.sessionStatus == "ENDED"
        }
    }
}
