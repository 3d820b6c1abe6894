package app.camera2

import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.album.SessionStore
import app.colorfilter.ColorFilterSettings
import app.dialog.OneShotValue
import app.glide.codec.MediaCodecHelper
import app.license.LicenseReporter
import app.model.RecordingException
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView
import host.HostActivity
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import server.StandInServer

/**
 * J2's record request checks (RecordingLimitAction's default kind), behind the licence: with time left under the
 * maximum and room for it in the session's folder, the camera asks to record and the overlay locks its record button
 * (ReadyState); once the clips fill the maximum, the request is refused with the recording limit's error instead.
 */
@RunWith(ProgramTestRunner::class)
class CameraRecordLimitTest {

    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    @Test
    fun recordRequestNeedsTimeLeft() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val base = StandInServer.current().baseUrl() + "resources/"
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${base}masks.json\"}")) // refused
        MediaCodecHelper.startKoin(app) // what the valid branch does
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, CameraFragment::class.java, Bundle()))
        host.setup()
        val viewModel = (host.get().supportFragmentManager.fragments.single() as CameraFragment).viewModel
        val folder = KoinJavaComponent.get<SessionStore>(SessionStore::class.java).getVideoDirectory()
        ShadowStatFs.registerStats(folder, 1_000_000, 1_000_000, 1_000_000) // about 4 GB free

        RecordingLimitAction(viewModel, 2).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(CameraModeHolder.RECORDING, viewModel.pendingAction)
        assertTrue(viewModel.viewStateLive.value is ReadyState)
        val overlay = host.get().findViewById<CameraOverlayView>(R.id.cameraOverlayView)
        assertTrue((overlay.recordingAnimationProvider as ColorFilterSettings).recordButton!!.isEnabled) // a release or tap can stop it

        viewModel.pendingAction = CameraModeHolder.IDLE
        viewModel.recordingTimeline.add(viewModel.getMaxDuration()) // the clips fill the maximum
        RecordingLimitAction(viewModel, 2).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(CameraModeHolder.IDLE, viewModel.pendingAction)
        assertEquals(RecordingException::class.java, (viewModel.speedLive.value as OneShotValue).value!!.javaClass)
    }
}
