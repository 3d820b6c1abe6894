package live.broadcast

import android.app.Application
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.auth.CameraUtils
import app.effects.listener.FenriroRenderer
import app.friends.FriendsScreens
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.app.ellatro.features.live.LiveMainActivity
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment
import com.ellatro.core.data.auth.model.AuthToken
import com.ellatro.core.data.auth.model.UserData
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The host screen's mic button (ActionClickListener kind 4, the first-commit file): a tap mutes the host's mic on the
 * live's broadcast and shows the muted icon on the mic label, a second tap unmutes it. Begins behind the licence as
 * HostScreenTest does (the SDK's resource paths set as the accepted initialisation would).
 */
@RunWith(ProgramTestRunner::class)
class HostMicButtonTest {
    /** The live's host activity: destroyed after the test, so the recorder view model's camera and render threads end. */
    private var host: org.robolectric.android.controller.ActivityController<LiveMainActivity>? = null

    @After
    fun licenceStaysInForce() {
        host?.destroy()
        FenriroRenderer.resourcePaths = null
        com.fenriro.sdk.recognizer.UtilityManager.resourcePaths = null
    }

    @Test
    fun theMicButtonMutesAndUnmutesTheHost() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        shadowOf(app as Application).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        FriendsScreens.signIn("host8")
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
        session.onTriggerEvent(CameraUtils(UserData(id = "host8", fullName = "Host Eight"), AuthToken("refresh", "host8")))
        FriendsScreens.waitFor("signed in") { session.userId == "host8" }
        FriendsScreens.waitFor("the camera's surface attached") { fragment.playbackActive }
        android.view.Choreographer.getInstance().removeFrameCallback(fragment.createVideoModel().cameraController.renderer as FenriroRenderer)
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        // A vsync due while paused goes to whichever display receiver sees the clock first (one left by an earlier test's
        // Choreographer may take it), so the screen's Choreographer can stay marked as having a frame scheduled, and its
        // traversal barrier would hold every plain message on the main looper: its frame is asked for again.
        org.robolectric.util.ReflectionHelpers.setField(android.view.Choreographer.getInstance(), "mFrameScheduled", false)
        android.view.Choreographer.getInstance().postFrameCallback { }

        val viewModel = fragment.liveModel()
        val label = fragment.binding.root.findViewById<TextView>(2131362590)
        fragment.binding.chatList.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(viewModel.isMuted && viewModel.broadcastManager.audioMuted)
        // The muted icon (2131232109) at the label's end.
        assertEquals(0xFFC62828.toInt(), (label.compoundDrawablesRelative[2] as GradientDrawable).color!!.defaultColor)

        fragment.binding.chatList.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(!viewModel.isMuted && !viewModel.broadcastManager.audioMuted)
        assertEquals(0xFF2E7D32.toInt(), (label.compoundDrawablesRelative[2] as GradientDrawable).color!!.defaultColor)
    }
}
