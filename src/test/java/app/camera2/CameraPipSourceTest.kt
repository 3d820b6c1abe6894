/*
 * Checks that picture-in-picture params set on the SDK manager end up as the render thread's
 * player input, at the volume the params carry. The test registers one back camera with the
 * CameraManager shadow and builds the camera screen in a host activity. It then sets the PiP
 * params and an output surface on the SDK manager and fires the preview holder's surfaceCreated
 * callbacks. Next it polls the player on the player's own looper until its current media item is
 * the file. Finally it fires surfaceDestroyed and drains the main looper.
 */
package app.camera2

import android.content.Context
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.params.StreamConfiguration
import android.hardware.camera2.params.StreamConfigurationDuration
import android.hardware.camera2.params.StreamConfigurationMap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.SurfaceView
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
import org.robolectric.shadows.ShadowCameraCharacteristics
import playback.PictureInPictureSourceParams
import server.StandInServer
import java.io.File
import java.util.concurrent.atomic.AtomicReference

/**
 * The camera's picture-in-picture video, behind the licence: with PiP params on the SDK manager (as the PiP mode sets
 * them) the camera screen's render thread makes its PiP source (the first-commit ExoPlayerPipSource), whose media3
 * player takes the video as its one input, at the params' volume. No frame is decoded here.
 */
@RunWith(ProgramTestRunner::class)
class CameraPipSourceTest {

    /**
     * Runs after each test: stops the global Koin graph and clears the shared LicenseReporter
     * fields, so a later test in the same JVM does not inherit a graph or licence state.
     */
    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    @Test
    fun thePipVideoIsThePipPlayersInput() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        // The config's mask list URL points at the running test server's resources path.
        val base = StandInServer.current().baseUrl() + "resources/"
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${base}masks.json\"}")) // refused
        MediaCodecHelper.startKoin(app) // what the valid branch does
        // One back camera with a 4000x3000 active array and two output sizes is registered as id
        // "0" before the screen is built.
        val camera = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(camera).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(camera).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadowOf(camera).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 4000, 3000))
        shadowOf(camera).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streams())
        shadowOf(app.getSystemService(Context.CAMERA_SERVICE) as CameraManager).addCamera("0", camera)

        // setup() moves the activity through its lifecycle to resumed, which attaches the
        // CameraFragment; single() fails the test if the host holds any other fragment count.
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, CameraFragment::class.java, Bundle()))
        host.setup()
        val fragment = host.get().supportFragmentManager.fragments.single() as CameraFragment
        val sdkManager = fragment.viewModel.sdkManagerProvider.getSdkManager()
        // Only the file's URI is compared later, so its 16 zero bytes never need to be valid
        // video.
        val video = File(app.cacheDir, "pip.mp4").apply { writeBytes(ByteArray(16)) }
        // The params are stored in colorMode before the surface callbacks fire, so they are
        // already in place when the render thread starts.
        sdkManager.colorMode = PictureInPictureSourceParams(Uri.fromFile(video)).apply { playbackVolume = 0.5f }
        // The shadow SurfaceView exposes a fake holder; calling its registered callbacks by hand
        // is how the test makes the surface appear.
        val holder = shadowOf(fragment.requireView().findViewById<SurfaceView>(R.id.cameraSurfaceView)).fakeSurfaceHolder
        sdkManager.surface = Surface(SurfaceTexture(0)) // the device's window
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        val thread = sdkManager.renderThread

        // The atomics carry the values read on the player's looper thread back to the test thread.
        val input = AtomicReference<Uri?>()
        val volume = AtomicReference<Float?>()
        waitFor { // read on the player's own thread, until its timeline shows the input
            // previewSource or its player may still be null while the render thread starts, so a
            // poll skips the read until both exist.
            val player = thread.previewSource?.player
            player?.exoPlayer?.applicationLooper?.let { looper ->
                Handler(looper).post {
                    input.set(player.exoPlayer.currentMediaItem?.localConfiguration?.uri)
                    volume.set(player.exoPlayer.volume)
                }
            }
            input.get() == Uri.fromFile(video)
        }
        assertEquals(Uri.fromFile(video), input.get())
        // Zero tolerance is fine here: 0.5 is exact in a float, so the player must hold the
        // params' value unchanged.
        assertEquals(0.5f, volume.get()!!, 0f)

        // Fires surfaceDestroyed and drains the main looper, so main-thread work queued by the
        // callbacks runs before stop() tears the graph down.
        holder.callbacks.forEach { it.surfaceDestroyed(holder) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Polls done every 20 ms for up to 30 s, draining the main looper between polls. The final
     * assertTrue calls done once more, so a condition that turns true on the last poll still
     * passes, and a timeout fails the test.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done())
    }

    /**
     * Builds a stream map with two outputs, 1280x720 and 1920x1080, each with a 33,333,333 ns
     * minimum frame duration (about 30 fps), and every other list empty.
     */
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
