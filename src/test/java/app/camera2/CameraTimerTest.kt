/*
 * Hosts the camera fragment behind the licence check and taps its timer button four times,
 * recording after each tap the countdown length held in isRecordingLive. Four taps cover all three
 * choices plus one wrap back to the start. The overlay is then expected to be idle. stop resets
 * Koin and LicenseReporter's static state after the test.
 */
package app.camera2

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.glide.codec.MediaCodecHelper
import app.license.LicenseReporter
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import host.HostActivity
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * J2's timer, behind the licence: the camera overlay's timer button (CameraOverlayClickHandler, through the graph's
 * DelegateHolder) moves to the graph's next countdown choice (3 s, 10 s, none), wrapping around, and sets the overlay
 * back to idle.
 */
@RunWith(ProgramTestRunner::class)
class CameraTimerTest {

    @After
    fun stop() {
        // Koin's GlobalContext is static; stopping it lets the next test start a fresh graph.
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    @Test
    fun timerButtonCyclesTheCountdowns() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        // The test server's resources path, used as the masks URL in the configuration string
        // below.
        val base = StandInServer.current().baseUrl() + "resources/"
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${base}masks.json\"}")) // refused
        MediaCodecHelper.startKoin(app) // what the valid branch does

        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, CameraFragment::class.java, Bundle()))
        host.setup()
        val fragment = host.get().supportFragmentManager.fragments.single() as CameraFragment
        val timer = fragment.requireView().findViewById<View>(R.id.cameraOverlayTimerBtn)
        // Nullable because isRecordingLive may hold no value, which would record null and fail the
        // comparison.
        val chosen = mutableListOf<Long?>()
        repeat(4) {
            timer.performClick()
            // The click's effects reach the view model through the main looper, so the looper is
            // idled before the value is read.
            shadowOf(Looper.getMainLooper()).idle()
            chosen += fragment.viewModel.isRecordingLive.value?.durationMs
        }
        // Trace: 3000 on the first tap, 10000 on the second, 0 for none on the third, then 3000
        // again after the wrap.
        assertEquals(listOf(3000L, 10000L, 0L, 3000L), chosen)
        assertTrue(fragment.viewModel.viewStateLive.value is IdleState)
    }
}
