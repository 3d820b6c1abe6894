/*
 * Covers two recording paths: the screen's record request starting a clip session on the SDK
 * render thread while a picked track plays, and the audio side's wait for the first video frame's
 * timestamp. The first test registers a back camera and builds the screen, then gives the SDK
 * manager a surface and fires surfaceCreated. It replaces the track's player with a proxy that
 * keeps seekTo positions, then polls until three things hold at once: the render thread has a
 * session, focusLive is true, and the track was sought to 5,000. The second test holds the shared
 * SyncTimestamps lock while an audio thread blocks on it, then publishes a pts and signals.
 */
package app.camera2

import android.content.Context
import android.graphics.Rect
import android.media.MediaFormat
import android.net.Uri
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.params.StreamConfiguration
import android.hardware.camera2.params.StreamConfigurationDuration
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.Bundle
import android.os.Looper
import android.view.Surface
import android.view.SurfaceView
import androidx.media3.common.Player
import androidx.test.core.app.ApplicationProvider
import app.effects7.MusicTrack
import app.glide.codec.MediaCodecHelper
import app.license.LicenseReporter
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import host.HostActivity
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import server.StandInServer
import java.io.File
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * J2's recording, behind the licence: with the camera screen's preview surface the SDK's render thread runs; the
 * record button's request (ScreenCallbacks.startOrRetakeRecording) reaches it as message 8, which makes the clip's
 * session in the session's video folder and starts its encoder on the record-start thread; the render thread then
 * tells the screen the recording started, and the picked track plays from its start. No camera frame is drawn here
 * (the renderer is not rebuilt), so no clip.
 */
@RunWith(ProgramTestRunner::class)
class CameraRecordTest {

    /**
     * Clears the Koin graph and the shared LicenseReporter fields after each test, so state does
     * not carry into the next test in the same JVM.
     */
    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    @Test
    fun recordButtonStartsAClipOnTheRenderThread() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val base = StandInServer.current().baseUrl() + "resources/"
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${base}masks.json\"}")) // refused
        MediaCodecHelper.startKoin(app) // what the valid branch does
        // A single back camera, id "0", with a 4000x3000 active array and two stream sizes, is
        // registered before the screen is built.
        val camera = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(camera).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(camera).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadowOf(camera).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 4000, 3000))
        shadowOf(camera).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streams())
        shadowOf(app.getSystemService(Context.CAMERA_SERVICE) as CameraManager).addCamera("0", camera)

        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, CameraFragment::class.java, Bundle()))
        host.setup()
        val fragment = host.get().supportFragmentManager.fragments.single() as CameraFragment
        val sdkManager = fragment.viewModel.sdkManagerProvider.getSdkManager()
        val holder = shadowOf(fragment.requireView().findViewById<SurfaceView>(R.id.cameraSurfaceView)).fakeSurfaceHolder
        // The surface is set before surfaceCreated fires, so the render thread has an output when
        // it starts.
        sdkManager.surface = Surface(SurfaceTexture(0)) // the device's window
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        val thread = sdkManager.renderThread

        fragment.viewModel.updateSwitchEnabled(true) // the microphone off, as a picked track that mutes it does
        val seeks = CopyOnWriteArrayList<Long>() // the picked track's player, as a proxy that keeps its seeks
        // The proxy answers every Player call. A one-argument seekTo adds its position to seeks.
        // Primitive return types get a fixed default (1, false, 0L or 1f), since a proxy returning
        // null for a primitive return type throws. Every other return type gets null from the map
        // lookup.
        fragment.viewModel.audioPlayer.player = Proxy.newProxyInstance(Player::class.java.classLoader, arrayOf(Player::class.java)) { _, m, args ->
            if (m.name == "seekTo" && args?.size == 1) seeks.add(args[0] as Long)
            mapOf<Class<*>, Any>(Integer.TYPE to 1, java.lang.Boolean.TYPE to false, java.lang.Long.TYPE to 0L, java.lang.Float.TYPE to 1f)[m.returnType]
        } as Player
        // A one-byte file is enough because the extractor shadow below serves its track.
        val file = File(app.cacheDir, "t.m4a").apply { writeBytes(ByteArray(1)) }
        // Maps the file's path to a stereo 44.1 kHz AAC track of 60,000,000 µs (60 s), so opening
        // it with MediaExtractor shows a minute of audio without decoding anything.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.path), MediaFormat.createAudioFormat("audio/mp4a-latm", 44_100, 2)
            .apply { setLong(MediaFormat.KEY_DURATION, 60_000_000L) }, ByteArray(0))
        // The track gets a random id and the file's URI; 5,000 is the position the wait below
        // expects the proxy to be sought to.
        fragment.viewModel.setTrackData(MusicTrack(UUID.randomUUID(), "t", Uri.fromFile(file), "", 5_000L, 35_000L))
        ScreenCallbacks(fragment).startOrRetakeRecording()
        // The wait ends only when all three conditions hold together, since each can become true
        // before the others.
        waitFor { thread.recordingSession != null && fragment.viewModel.focusLive.value == true && seeks.contains(5_000L) }
        // The clip's path is checked as a string prefix of the session helper's video directory.
        assertTrue(thread.recordingSession!!.videoPath.startsWith(fragment.viewModel.cameraSessionHelper.getVideoDirectory().path))
        // Either flag counts, because the encoder starts on the record-start thread, which may not
        // have finished when the wait ends.
        assertTrue(thread.recordingSession!!.session.started || thread.recordingSession!!.session.videoPipeline != null)

        holder.callbacks.forEach { it.surfaceDestroyed(holder) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The microphone's first chunk waits for the first video frame; a frame that comes just before the wait still wakes it. */
    @Test
    fun audioWakesForAFrameThatCameJustBeforeItsWait() {
        val sync = app.encoder2.SyncTimestamps()
        // The puller gets a no-op callback and the shared sync object; only its bufferSize and
        // recorder are set afterwards.
        val puller = app.encoder.AudioPullerThread({ _, _ -> }, null, 10L, 1f, android.os.ParcelUuid(UUID.randomUUID()), false, sync)
        puller.bufferSize = 400
        // The recorder is started here and passed to onPeriodicNotification below.
        puller.recorder = android.media.AudioRecord(1, 48_000, 12, 2, 192_000).apply { startRecording() }
        val listener = app.encoder.RecordPositionListener(puller).apply { active = false }
        // Taking the lock first forces the audio thread to block before it can read videoPts.
        sync.lock.lock() // the render thread is publishing the frame's pts
        val audio = Thread { listener.onPeriodicNotification(puller.recorder) }.apply { isDaemon = true; start() }
        // Spins until the audio thread is queued on the lock, so videoPts is written only after it
        // has started waiting; the isAlive check ends the spin if the thread dies early.
        while (!sync.lock.hasQueuedThread(audio) && audio.isAlive) Thread.sleep(5)
        // The pts is written and the condition signalled while the lock is held; the audio thread
        // can go on only after unlock.
        sync.videoPts = 5L
        sync.condition.signal()
        sync.lock.unlock()
        // Waits up to 10 s; a thread still alive after that counts as stuck, and interrupt
        // releases it.
        audio.join(10_000)
        val stuck = audio.isAlive
        audio.interrupt()
        // Passes only if the thread finished and firstFrameTime is the published 5.
        assertTrue(!stuck && listener.firstFrameTime == 5L)
    }

    /**
     * Polls every 20 ms for up to 30 s, draining the main looper between polls; the closing
     * assertTrue rechecks done, so a timeout fails the test.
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
     * Two outputs, 1280x720 and 1920x1080, each with a 33,333,333 ns minimum frame duration (about
     * 30 fps); all other lists are empty.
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
