package app.audio.browser

import android.content.ContentValues
import android.net.Uri
import android.os.Looper
import app.browser.AudioBrowserViewModel
import app.di3.PlaybackSettings
import app.editor3.ExoAudioPlayer
import app.glide.codec.MediaCodecHelper
import app.license.LicenseReporter
import androidx.test.core.app.ApplicationProvider
import com.app.ellatro.EllaTroApp
import gallery.MediaLoaderQueryTest.DeviceMediaStore
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * J12 behind the licence, the audio browser's device tab: the browser starts only in the SDK's editor, after the
 * licence that the stand-in refuses, so the test does what the valid branch would (MediaCodecHelper.startKoin) and asks
 * the graph for the browser's view model (MediaModule, ServiceModule 8) on the device's music (the source LOCAL). A
 * search lists the device's music rows (MediaStore) of that title, through the local loader and the browser's state;
 * when the device's music changes, the list is asked again for the same search.
 */
@RunWith(ProgramTestRunner::class)
class AudioBrowserDeviceTabTest {
    private var viewModel: AudioBrowserViewModel? = null

    @After
    fun reset() {
        viewModel?.let { (it.audioPlayer as ExoAudioPlayer).release(); it.h() }
        shadowOf(Looper.getMainLooper()).idle()
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    private fun tracksShown(browser: AudioBrowserViewModel) =
        ((browser.navigationStack.d() as AudioBrowserState?)?.loadingStatus as? SuccessState)?.trackList.orEmpty().map { (it as Track).track }

    @Test
    fun aSearchListsTheDevicesMusicOfThatTitle() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        Robolectric.buildContentProvider(DeviceMediaStore::class.java).create("media")
        for ((name, path) in listOf("Rain" to "/sdcard/Music/rain.mp3", "Sun" to "/sdcard/Music/sun.mp3")) {
            app.contentResolver.insert(DeviceTrackLoader.audioUri, ContentValues().apply {
                put("_display_name", name); put("_data", path); put("duration", 4000L); put("date_added", 1L)
            })
        }
        val token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + server.StandInServer.current().baseUrl() + "effects/list.json\",\"time_bomb\":" +
            "{\"year_begin\":2026,\"mon_begin\":1,\"day_begin\":1,\"year_end\":2026,\"mon_end\":12,\"day_end\":31}}"
        assertNull(Nh.G_2.q0(token)) // refused
        assertFalse(LicenseReporter.isLicenseValid())
        MediaCodecHelper.startKoin(app) // what the valid branch does
        KoinJavaComponent.get<PlaybackSettings>(PlaybackSettings::class.java).mode = TrackSource.LOCAL
        val browser = KoinJavaComponent.get<AudioBrowserViewModel>(AudioBrowserViewModel::class.java).also { viewModel = it }

        val deadline = System.currentTimeMillis() + 30_000
        while (browser.navigationStack.d() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } // the browser shows its first state (the device's list), then the user searches
        browser.actions.tryEmit("Rain")

        var shown: LoadingStatus? = null
        while (shown !is SuccessState && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            shown = (browser.navigationStack.d() as AudioBrowserState?)?.loadingStatus
        }
        val tracks = (shown as SuccessState).trackList.map { (it as Track).track }
        assertEquals(listOf(Uri.parse("file:///sdcard/Music/rain.mp3")), tracks.map { it.uri })
        assertEquals(4000L, tracks[0].durationMs)
        assertEquals(EmptyCategory2.INSTANCE, (browser.navigationStack.d() as AudioBrowserState).contentData)

        // The device's music changes (the media store tells its observers on its own thread): the list is asked again.
        app.contentResolver.insert(DeviceTrackLoader.audioUri, ContentValues().apply {
            put("_display_name", "Rain"); put("_data", "/sdcard/Music/rain2.mp3"); put("duration", 5000L); put("date_added", 2L)
        })
        Thread { app.contentResolver.notifyChange(DeviceTrackLoader.audioUri, null) }.apply { start(); join() }
        while (tracksShown(browser).size < 2 && System.currentTimeMillis() < deadline + 30_000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(setOf("rain.mp3", "rain2.mp3"), tracksShown(browser).map { it.uri.lastPathSegment }.toSet())
    }
}
