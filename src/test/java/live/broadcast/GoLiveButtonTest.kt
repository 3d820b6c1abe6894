package live.broadcast

import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.auth.CameraUtils
import app.auth.SessionManager
import app.di.viewmodel.AppComponent
import app.effects.listener.FenriroRenderer
import app.friends.FriendsScreens
import app.ui.animation.DebouncedClickListener
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.app.ellatro.features.live.LiveMainActivity
import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment
import com.ellatro.core.data.auth.model.AuthToken
import com.ellatro.core.data.auth.model.UserData
import host.HostActivity
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * K1 from the recorder's go-live button. The recorder is behind the video SDK's licence (its renderer can only be made
 * once the SDK is initialised, which the licence refuses: RecorderScreenTest). So this test begins behind the licence:
 * it sets what the SDK's initialisation would (its resource paths), opens the recorder and clicks the button, whose
 * action (LiveConfigLauncher → GoLiveAction) checks the signed-in profile against the live's config and opens the live.
 */
@RunWith(ProgramTestRunner::class)
class GoLiveButtonTest {
    /** The recorder's host: destroyed after the test, so the recorder view model's camera and render threads end. */
    private var host: org.robolectric.android.controller.ActivityController<HostActivity>? = null

    @After
    fun licenceStaysInForce() {
        host?.destroy()
        FenriroRenderer.resourcePaths = null
        com.fenriro.sdk.recognizer.UtilityManager.resourcePaths = null
    }

    @Test
    fun theGoLiveButtonOpensTheLiveOnceTheConfigAllowsIt() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val session = (app.generatedComponent() as AppComponent).sessionManagerProvider.get() as SessionManager
        FriendsScreens.waitFor("start checked") { (session.stateFlow.value as app.auth.SessionState).didCheckForPreviousAuthUser }
        session.onTriggerEvent(CameraUtils(UserData(id = "maker", followers = 5), AuthToken("refresh", "maker")))
        FriendsScreens.waitFor("signed in") { session.userId == "maker" }
        // What FenriroRenderer.initialize does once the licence is accepted (the licence stand-in never accepts).
        FenriroRenderer.resourcePaths = ArrayList()
        com.fenriro.sdk.recognizer.UtilityManager.resourcePaths = ArrayList()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.graph(app, R.navigation.nav_main)).setup()
        this.host = host
        ShadowLooper.idleMainLooper()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        nav.navController.navigate(R.id.createVideoFragment)
        ShadowLooper.idleMainLooper()
        val recorder = nav.childFragmentManager.fragments.single { it is CreateVideoFragment } as CreateVideoFragment

        // The config's defaults (ConfigResponseHandler, which stores them, is pending): live off, 10000 followers at least.
        DebouncedClickListener.lastClickTime = 0
        recorder.binding.liveBroadcastButton.performClick()
        FriendsScreens.waitFor("the refusal shown") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("You need more than 10000 followers to go live", ShadowToast.getTextOfLatestToast())

        // The config turns live on: the camera is closed and the live's activity opens on the host's screen.
        recorder.viewModel.dataStoreManager.saveBoolean("live_enabled", true)
        DebouncedClickListener.lastClickTime = 0
        recorder.binding.liveBroadcastButton.performClick()
        FriendsScreens.waitFor("the live opened") { recorder.viewModel.cameraClosed }
        val started = shadowOf(host.get()).nextStartedActivity
        assertEquals(LiveMainActivity::class.java.name, started.component!!.className)
        assertEquals(R.id.liveMainActivity, started.getIntExtra("nav_host_key", 0))
        assertTrue(session.isCreator())
    }
}
