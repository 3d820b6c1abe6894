package app.camera2

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.album.CameraPreferences
import app.glide.codec.MediaCodecHelper
import app.license.LicenseReporter
import camera.CameraFacing
import camera.CameraSdkHolder
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import host.HostActivity
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * J2's camera controls (CameraFragmentAction on the overlay's buttons), behind the licence: the switch button turns
 * the facing, keeps it in the camera preferences and hands it to the SDK's camera manager; the mute button mutes the
 * microphone that the recording's capture mode reads and the overlay shows it; the flashlight button turns the torch.
 */
@RunWith(ProgramTestRunner::class)
class CameraControlsTest {

    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    @Test
    fun switchAndMuteButtonsReachTheCameraManager() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val base = StandInServer.current().baseUrl() + "resources/"
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${base}masks.json\"}")) // refused
        MediaCodecHelper.startKoin(app) // what the valid branch does

        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, CameraFragment::class.java, Bundle()))
        host.setup()
        val fragment = host.get().supportFragmentManager.fragments.single() as CameraFragment
        val before = fragment.viewModel.cameraFacingLive.value!!
        fragment.requireView().findViewById<View>(R.id.cameraOverlaySwitchBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val after = before.opposite()
        assertEquals(after, fragment.viewModel.cameraFacingLive.value)
        val manager = KoinJavaComponent.get<CameraSdkHolder>(CameraSdkHolder::class.java).getSdkManager()
        assertEquals(after, manager.cameraFacing)
        assertEquals(after == CameraFacing.FRONT, KoinJavaComponent.get<CameraPreferences>(CameraPreferences::class.java)
            .preferences.getBoolean("PREFERENCE_FACING", after != CameraFacing.FRONT))

        fragment.requireView().findViewById<View>(R.id.cameraOverlayMuteMicBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, fragment.viewModel.isSwitchEnabledLive.value) // the mute that the recording's capture mode reads
        assertEquals(false, manager.mirrored) // the torch is left alone
        assertEquals(true, fragment.requireView().findViewById<View>(R.id.cameraOverlayMuteMicBtn).isActivated)

        fragment.requireView().findViewById<View>(R.id.cameraOverlayFlashlightBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, manager.mirrored) // setFlipped, the manager's c(): kept, and message 11 (the flash) once a camera runs
    }
}
