/*
 * One test opens the camera fragment in a host activity with the licence refused and the Koin
 * graph started. It then sets two music tracks on the view model, each backed by a small file
 * whose audio format is registered with the extractor shadow. A 30 s duration must leave flashLive
 * null, while a zero duration must make flashLive carry an exception whose message is the
 * unreadable-track string.
 */
package app.camera2

import android.media.MediaFormat
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.dialog.OneShotValue
import app.effects7.MusicTrack
import app.glide.codec.MediaCodecHelper
import app.license.LicenseReporter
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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import server.StandInServer
import java.io.File
import java.util.UUID

/**
 * The camera screen's music choice, behind the licence: a chosen track with a length is taken quietly; one whose length
 * reads as zero is reported.
 */
@RunWith(ProgramTestRunner::class)
class CameraMusicTrackTest {

    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    @Test
    fun unreadableTrackIsReported() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val base = StandInServer.current().baseUrl() + "resources/"
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${base}masks.json\"}")) // refused
        MediaCodecHelper.startKoin(app) // what the valid branch does
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, CameraFragment::class.java, Bundle()))
        host.setup()
        val viewModel = (host.get().supportFragmentManager.fragments.single() as CameraFragment).viewModel

        // Both calls build the MusicTrack with the same 0 and 1000 values, so the two cases differ
        // only in the duration registered for the file's path: 30_000_000 µs (30 s), then 0.
        fun track(name: String, durationUs: Long): MusicTrack {
            val file = File(app.filesDir, name).apply { writeText("sound") }
            val format = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2).apply { setLong(MediaFormat.KEY_DURATION, durationUs) }
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.path), format, ByteArray(0))
            return MusicTrack(UUID.randomUUID(), name, Uri.fromFile(file), "", 0L, 1000L)
        }
        // Each setTrackData is followed by idling the main looper, so the view model's result is
        // posted before flashLive is read.
        viewModel.setTrackData(track("song.m4a", 30_000_000L))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(viewModel.flashLive.value) // a track with a length: no error

        viewModel.setTrackData(track("empty.m4a", 0L))
        shadowOf(Looper.getMainLooper()).idle()
        // flashLive must now hold a OneShotValue wrapping an Exception; if it were still null, the
        // cast would fail before the message is compared.
        val error = (viewModel.flashLive.value as OneShotValue).value as Exception // shown by the screen (CameraStateObserver 8)
        assertEquals(app.getString(R.string.camera_music_track_unreadable), error.message)
    }
}
