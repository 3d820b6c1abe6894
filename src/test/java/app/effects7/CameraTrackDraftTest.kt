/*
 * Opens the camera screen in a host activity on a Koin graph started by the test. It applies a
 * music track through the screen's view model. It then polls a DraftStore made anew over the
 * graph's EditorSessionHolder until the saved draft reads back, compares its fields with the
 * track, clears the track and polls until no draft remains.
 */
package app.effects7

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.camera2.CameraFragment
import app.editor3.EditorSessionHolder
import app.license.LicenseReporter
import app.glide.codec.MediaCodecHelper
import com.app.ellatro.EllaTroApp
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
import java.util.UUID

/**
 * J2, behind the licence: the track the camera screen applies is kept by the graph's DraftStore in the session file,
 * so a store made again over the same session (the next start) reads it back; a cleared track is gone from the file.
 */
@RunWith(ProgramTestRunner::class)
class CameraTrackDraftTest {

    @After
    fun stop() {
        // The Koin graph started in the test is global, so stopping it here lets the next test
        // start its own.
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    @Test
    fun appliedTrackIsKeptInTheSessionFile() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val base = StandInServer.current().baseUrl() + "resources/"
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${base}masks.json\"}")) // refused
        MediaCodecHelper.startKoin(app) // what the valid branch does
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, CameraFragment::class.java, Bundle()))
        host.setup()
        val viewModel = (host.get().supportFragmentManager.fragments.single() as CameraFragment).viewModel
        val track = MusicTrack(UUID.randomUUID(), "song", Uri.parse("file:///music/song.m4a"), "artist", 1000L, 9000L)

        viewModel.applyTrack(track)
        // Each call builds a new store over the session, so every poll reads what is in the
        // session file rather than a store's in-memory copy.
        fun nextStart() = DraftStore(KoinJavaComponent.get(EditorSessionHolder::class.java)).loadDraft()
        // One 30-second deadline serves both waits below, so the wait for the cleared track gets
        // only the time the save left over.
        val deadline = System.currentTimeMillis() + 30_000
        // Polls every 50 ms; if the deadline passes first, the restored read below throws on the
        // null draft.
        while (nextStart() == null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        // Runs the main looper's pending tasks so the live track value is set before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(track, viewModel.audioTrackLive.value)
        val restored = nextStart()!!
        assertEquals(listOf(track.uuid, track.title, track.uri, track.subtitle, track.startMs, track.endMs),
            listOf(restored.uuid, restored.title, restored.uri, restored.subtitle, restored.startMs, restored.endMs))

        viewModel.applyTrack(null)
        while (nextStart() != null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertNull(nextStart())
    }
}
