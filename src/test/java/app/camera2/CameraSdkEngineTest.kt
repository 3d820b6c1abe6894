package app.camera2

import android.content.Context
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.params.StreamConfiguration
import android.hardware.camera2.params.StreamConfigurationDuration
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.Bundle
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.glide.codec.MediaCodecHelper
import app.license.LicenseReporter
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.fenriro.android.sdk.camera.CameraProbe
import host.HostActivity
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import server.StandInServer

/**
 * J2's camera, behind the licence: while the camera screen's preview surface exists the SDK's camera engine runs
 * (its CameraThread, Camera2 on the host's CameraManager): the back camera opens, its preview session starts, the
 * camera's information reaches the view model, the screen's zoom becomes the preview request's crop, and the switch
 * button reopens the engine on the other camera, unzoomed.
 */
@RunWith(ProgramTestRunner::class)
class CameraSdkEngineTest {

    private var host: org.robolectric.android.controller.ActivityController<HostActivity>? = null

    @After
    fun stop() {
        host?.destroy()
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    @Test
    fun surfaceOpensTheCameraAndZoomCrops() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val base = StandInServer.current().baseUrl() + "resources/"
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${base}masks.json\"}")) // refused
        MediaCodecHelper.startKoin(app) // what the valid branch does
        for (facing in listOf(CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.LENS_FACING_FRONT)) {
            val camera = ShadowCameraCharacteristics.newCameraCharacteristics()
            shadowOf(camera).set(CameraCharacteristics.LENS_FACING, facing)
            shadowOf(camera).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            shadowOf(camera).set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f)
            shadowOf(camera).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 4000, 3000))
            shadowOf(camera).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streams())
            shadowOf(app.getSystemService(Context.CAMERA_SERVICE) as CameraManager).addCamera(facing.toString(), camera)
        }

        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, CameraFragment::class.java, Bundle()))
        host.setup()
        this.host = host
        val fragment = host.get().supportFragmentManager.fragments.single() as CameraFragment
        val sdkManager = fragment.viewModel.sdkManagerProvider.getSdkManager()
        val holder = shadowOf(fragment.requireView().findViewById<SurfaceView>(R.id.cameraSurfaceView)).fakeSurfaceHolder
        sdkManager.surface = android.view.Surface(android.graphics.SurfaceTexture(0)) // the device's window
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        val engine = CameraProbe(sdkManager.renderThread.sessionThread)
        waitFor { engine.previewing() && fragment.viewModel.cameraErrorLive.value?.contains("opened camera id = [1]") == true }
        assertEquals(android.util.Size(1280, 720), engine.previewSize()) // 1280x720 is served, the preferred size is not

        fragment.viewModel.setZoom(500) // 2.5x of at most 4x: a centred 1600x1200 crop
        waitFor { engine.cropRegion() != null }
        assertEquals(Rect(1200, 900, 2800, 2100), engine.cropRegion())

        // The screen starts on FRONT, the SDK manager on BACK: the second turn of the switch is the engine's first.
        repeat(2) { fragment.requireView().findViewById<View>(R.id.cameraOverlaySwitchBtn).performClick() }
        waitFor { engine.previewing() && fragment.viewModel.cameraErrorLive.value?.contains("opened camera id = [0]") == true }
        assertNull(engine.cropRegion()) // a new facing starts unzoomed

        holder.callbacks.forEach { it.surfaceDestroyed(holder) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!engine.opened())
        assertNull(sdkManager.getRenderHandler())
    }

    /** The camera information of an engine whose camera list was never read tells that there is no camera. */
    @Test
    fun informationBeforeTheCameraListSaysNoCamera() {
        assertTrue(camera.DeviceInfo().toString().contains("- no available camera!0"))
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done())
    }

    /** The camera's outputs as a device lists them: 1280x720 to an image reader, 1920x1080 as JPEG. */
    private fun streams(): StreamConfigurationMap {
        val configs = arrayOf(StreamConfiguration(0x22, 1280, 720, false), StreamConfiguration(0x21, 1920, 1080, false))
        val durations = arrayOf(StreamConfigurationDuration(0x22, 1280, 720, 33_333_333L),
            StreamConfigurationDuration(0x21, 1920, 1080, 33_333_333L))
        val none = arrayOf<StreamConfiguration>()
        val noDurations = arrayOf<StreamConfigurationDuration>()
        return StreamConfigurationMap(configs, durations, noDurations, none, noDurations, noDurations, none, noDurations,
            noDurations, none, noDurations, noDurations, none, noDurations, noDurations, null, null, true)
    }
}
