package app.camera2

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.album.SessionStore
import app.coroutines.CoroutineLauncher
import app.dialog.OneShotValue
import app.glide.codec.MediaCodecHelper
import app.license.LicenseReporter
import camera.CameraFacing
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import host.HostActivity
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.nio.ByteBuffer

/**
 * J2's photo, behind the licence: a captured frame (what the SDK's camera engine hands CaptureBitmapContinuation; the
 * engine is not rebuilt) becomes the screen's photo, and its background work (CaptureBitmapWork → saveBitmapAsPng)
 * asks the graph's media processor (and turns the torch off, the icon with it) for its video; the slideshow encoder makes
 * it, so the photo is the session's next clip (a video of the slideshow's length), no picture is left in the session's
 * folder, and the camera moves on to its next mode.
 */
@RunWith(ProgramTestRunner::class)
class CameraPhotoCaptureTest {

    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    @Test
    fun capturedFrameIsThePhotoAndItsVideoTheSessionsNextClip() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val base = StandInServer.current().baseUrl() + "resources/"
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${base}masks.json\"}")) // refused
        MediaCodecHelper.startKoin(app) // what the valid branch does
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, CameraFragment::class.java, Bundle()))
        host.setup()
        val fragment = host.get().supportFragmentManager.fragments.single() as CameraFragment
        val viewModel = fragment.viewModel
        if (viewModel.cameraFacingLive.value != CameraFacing.BACK) fragment.requireView().findViewById<View>(R.id.cameraOverlaySwitchBtn).performClick()
        val flashlight = fragment.requireView().findViewById<View>(R.id.cameraOverlayFlashlightBtn)
        flashlight.performClick() // the torch on
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(flashlight.isActivated)

        val frame = ByteBuffer.allocate(4 * 2 * 4)
        repeat(8) { frame.put(byteArrayOf(0xFF.toByte(), 0, 0, 0xFF.toByte())) } // red, RGBA
        frame.rewind()
        CoroutineLauncher.launch(viewModel.viewModelScope, null, null, CaptureBitmapContinuation(null, 4, 2, frame, viewModel), 3)
        val end = System.currentTimeMillis() + 30_000
        while ((viewModel.pendingAction != CameraModeHolder.BOOMERANG_MODE || viewModel.capturedPhotoLive.value == null) &&
            System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val photo = (viewModel.capturedPhotoLive.value as OneShotValue).value as Bitmap
        assertEquals(4, photo.width)
        assertEquals(2, photo.height)
        assertEquals(CameraModeHolder.BOOMERANG_MODE, viewModel.pendingAction)
        val clip = (viewModel.recordingLive.value as OneShotValue).value as CameraVideoDetails
        val seconds = String(ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", clip.sourceUri.path!!)
            .start().inputStream.readBytes()).trim().toDouble()
        assertEquals(clip.durationMs / 1000.0, seconds, 0.05)
        assertFalse(flashlight.isActivated) // the photo turned the torch off, and the icon shows it
        val folder = KoinJavaComponent.get<SessionStore>(SessionStore::class.java).getVideoDirectory()
        assertTrue(folder.listFiles().orEmpty().none { it.name.endsWith(".jpg") })
    }
}
