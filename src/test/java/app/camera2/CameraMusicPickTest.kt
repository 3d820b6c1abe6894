package app.camera2

import android.media.MediaFormat
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.effects7.MusicTrack
import app.glide.codec.MediaCodecHelper
import app.license.LicenseReporter
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView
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
 * J2's music, behind the licence: the track that the music picker answers (CameraFragmentAction kind 0 → the screen's
 * applyAudioTrack → CameraFragmentCallback kind 6) is the camera's track: the overlay's music button shows its title
 * with its artist, the camera's player prepares it, and the view model keeps it; the picker's empty answer clears them; the screen's end releases the player.
 */
@RunWith(ProgramTestRunner::class)
class CameraMusicPickTest {

    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    @Test
    fun pickedTrackIsTheCamerasTrack() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val base = StandInServer.current().baseUrl() + "resources/"
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${base}masks.json\"}")) // refused
        MediaCodecHelper.startKoin(app) // what the valid branch does
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, CameraFragment::class.java, Bundle()))
        host.setup()
        val fragment = host.get().supportFragmentManager.fragments.single() as CameraFragment
        val file = File(app.filesDir, "song.m4a").apply { writeText("sound") }
        val format = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2).apply { setLong(MediaFormat.KEY_DURATION, 30_000_000L) }
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.path), format, ByteArray(0))
        val track = MusicTrack(UUID.randomUUID(), "Song", Uri.fromFile(file), "Artist", 0L, 30_000L)

        CameraFragmentAction(fragment, 0).invoke(track) // the music picker's answer
        shadowOf(Looper.getMainLooper()).idle()
        val overlay = fragment.requireView().findViewById<CameraOverlayView>(R.id.cameraOverlayView)
        assertEquals("Song - Artist", overlay.trackTitle)
        assertEquals(Uri.fromFile(file), fragment.viewModel.audioPlayer.trackUri)
        val player = fragment.viewModel.audioPlayer.player!! // the graph's player loads the track
        assertEquals(Uri.fromFile(file), player.currentMediaItem?.localConfiguration?.uri)
        assertEquals(track, fragment.viewModel.getSelectedTrackData2())
        assertNull(fragment.viewModel.flashLive.value) // readable: no error

        fragment.applyAudioTrack(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(overlay.trackTitle)
        assertNull(fragment.viewModel.audioPlayer.trackUri)
        assertEquals(0, player.mediaItemCount)
        assertEquals(View.GONE, overlay.findViewById<View>(R.id.cameraOverlayMusicDeleteBtn).visibility)

        val audioPlayer = fragment.viewModel.audioPlayer
        host.destroy() // the camera screen goes away: its view model releases the graph's player
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(audioPlayer.player)
    }
}
