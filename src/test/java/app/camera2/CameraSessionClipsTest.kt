/*
 * Runs a camera view model, hosted in a HostActivity, through a clip's whole life on disk. Two
 * text files are written into the session's video directory, and each goes through the export
 * step. The session file is then read back, and extractor tracks are registered so the details
 * step can measure each clip. One clip is deleted, and then all recordings are cleared. Each step
 * is launched on the view model's scope through run, which idles the main looper before anything
 * is asserted. Koin's graph and LicenseReporter's fields are process-wide, so stop resets them
 * after the test.
 */
package app.camera2

import android.media.MediaFormat
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.album.SessionRepository
import app.glide.codec.MediaCodecHelper
import app.haptics.RecordingSource
import app.license.LicenseReporter
import app.recording.CameraRecordingsReader
import camera.RecordedVideoInfo
import com.app.ellatro.EllaTroApp
import host.HostActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import server.StandInServer

/**
 * The camera's recorded clips, behind the licence: each recording the engine finishes is saved (ExportFileCoroutine)
 * by the graph's session store (SessionRepository) as an entry in the session file and reported with its length and
 * thumbnail (NotifyVideoDetailsContinuation); deleting a clip removes its file, thumbnail and entry; clearing removes them all.
 */
@RunWith(ProgramTestRunner::class)
class CameraSessionClipsTest {

    @After
    fun stop() {
        // GlobalContext is static, so a graph left running here would make the next test's
        // startKoin fail because a context already exists.
        GlobalContext.stopKoin()
        // LicenseReporter's three fields are static too. Clearing them keeps this test's licence
        // state from reaching the next test.
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    @Suppress("UNCHECKED_CAST")
    private fun CameraViewModel.run(body: Any) {
        viewModelScope.launch(block = body as suspend CoroutineScope.() -> Unit)
        // viewModelScope's work that is posted back to Robolectric's paused main looper runs only
        // when the looper is idled. Without this, the assertions would run before the step had
        // finished.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun recordedClipsAreDeletedAndCleared() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        // The test server's resources path, used as the masks URL inside the configuration string
        // on the next line.
        val base = StandInServer.current().baseUrl() + "resources/"
        Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${base}masks.json\"}") // refused
        MediaCodecHelper.startKoin(app) // what the valid branch does
        // HostActivity.fragment builds the intent that names the fragment to host, and setup
        // drives the activity to resumed so the fragment and its view model exist.
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, CameraFragment::class.java, Bundle()))
        host.setup()
        // single() throws if the host holds anything other than exactly one fragment.
        val viewModel = (host.get().supportFragmentManager.fragments.single() as CameraFragment).viewModel
        // The helper is cast so the test can reach the video directory and session file it checks;
        // a different type fails here with ClassCastException.
        val session = viewModel.cameraSessionHelper as SessionRepository

        // The files hold only text. The lengths asserted later come from the extractor tracks
        // registered below, not from these bytes.
        val clips = listOf("1.mp4", "2.mp4").map { File(session.getVideoDirectory(), it).apply { writeText("clip") } }
        // The thumbnail shares the first clip's base name ("1.png" beside "1.mp4"), so only clip 0
        // is expected to be reported with it.
        val thumb = File(session.getVideoDirectory(), "1.png").apply { writeText("thumb") }
        for (clip in clips) { // each recording the camera engine finishes
            // Each clip is exported in list order, so the session file is expected to list "1.mp4"
            // before "2.mp4".
            viewModel.run(ExportFileCoroutine(null, viewModel, RecordedVideoInfo(clip, null, 1000L, true), Uri.EMPTY))
        }
        val saved = CameraRecordingsReader.read(session.getSessionFile())
        assertEquals(listOf("1.mp4", "2.mp4"), saved.map { it.uri })
        assertEquals(RecordingSource.CAMERA, saved[0].type) // no picture-in-picture video given
        assertEquals(viewModel.buildMetadataList(), saved[0].effects) // the speed's label and the effects applied

        for (clip in clips) { // the clips' lengths, as the device's extractor reads them
            // KEY_DURATION is in microseconds: 1_000_000 µs is 1000 ms, the length each clip is
            // expected to report below.
            val format = MediaFormat().apply { setString(MediaFormat.KEY_MIME, "video/avc"); setLong(MediaFormat.KEY_DURATION, 1_000_000L) }
            // The track is keyed by the clip's file Uri, the same source the details step opens
            // for that clip. No sample bytes are supplied.
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, Uri.fromFile(clip), null), format, ByteArray(0))
        }
        viewModel.run(NotifyVideoDetailsContinuation(viewModel, null)) // the session's clips reported
        // The details list sits inside the value of speedPickerLive's value and is cast unchecked.
        // The !! fails the test if nothing was posted.
        @Suppress("UNCHECKED_CAST") val details = viewModel.speedPickerLive.value!!.value as List<CameraVideoDetails>
        // The Uris are compared as sets, so the order in which the clips are reported is not
        // checked.
        assertEquals(clips.map { Uri.fromFile(it) }.toSet(), details.map { it.sourceUri }.toSet())
        assertEquals(listOf(1000L, 1000L), details.map { it.durationMs })
        // The thumbnail written above pairs with clip 0 alone; clip 1 has no "2.png".
        assertEquals(Uri.fromFile(thumb), details.single { it.sourceUri == Uri.fromFile(clips[0]) }.thumbnailUri)

        // The first clip's details are built by hand with the same length, Uri and thumbnail that
        // were reported for it, and are then passed to the delete step.
        val first = CameraVideoDetails(1000L, 1f, Uri.fromFile(clips[0]), RecordingSource.CAMERA, Uri.fromFile(thumb), false, Uri.EMPTY, true, 2168)
        viewModel.run(DeleteVideoFilesContinuation(null, viewModel, first))
        // Deleting clip 0 removes its file and its thumbnail, and leaves clip 1 on disk.
        assertFalse(clips[0].exists())
        assertFalse(thumb.exists())
        assertTrue(clips[1].exists())
        // The session file is read again: only the entry for the remaining clip is left.
        assertEquals(listOf("2.mp4"), CameraRecordingsReader.read(session.getSessionFile()).map { it.uri })

        viewModel.run(ClearRecordingsContinuation(viewModel, null))
        // listFiles() returns null for a missing directory, so the !! also checks that the
        // directory survives the clear, empty.
        assertEquals(emptyList<File>(), session.getVideoDirectory().listFiles()!!.toList())
        assertEquals(emptyList<String>(), CameraRecordingsReader.read(session.getSessionFile()).map { it.uri })
        assertNotNull(viewModel.permissionLive.value)
    }
}
