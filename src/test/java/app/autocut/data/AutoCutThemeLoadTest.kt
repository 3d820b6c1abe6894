package app.autocut.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.glide.codec.MediaCodecHelper
import app.license.LicenseReporter
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import launch.ProgramTestRunner
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import server.StandInServer

/**
 * J14, a theme applied (what AutoCutViewModel.applyTheme collects; the auto-cut screens sit behind the video SDK's
 * licence, so the test starts the SDK graph as its valid branch would): the graph's AutoCutThemeRepository (definition
 * 12, over the graph's AutoCutRepository) loads the theme's track from the CDN (stand-in) into the auto-cut tracks
 * folder, showing the progress counter while the download runs and ending with the downloaded file.
 */
@RunWith(ProgramTestRunner::class)
class AutoCutThemeLoadTest {

    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    @Test
    fun aThemesTrackIsDownloadedWithItsProgress() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = StandInServer.current().baseUrl() + "resources/theme-t2.mp3"
        val bytes = ByteArray(64 * 1024) { (it % 251).toByte() }
        OkHttpClient().newCall(Request.Builder().url(url).put(bytes.toRequestBody()).build()).execute().close()
        val token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${url}\",\"time_bomb\":{" +
            "\"year_begin\":2026,\"mon_begin\":1,\"day_begin\":1,\"year_end\":2026,\"mon_end\":12,\"day_end\":31}}"
        assertNull(Nh.G_2.q0(token)) // refused
        MediaCodecHelper.startKoin(app) // what the licence's valid branch does

        val repository = KoinJavaComponent.get<AutoCutThemeRepository>(AutoCutThemeRepository::class.java)
        // The themes' archive (AutoCutRepository.getCacheDirectory) is unpacked into the auto-cut folder before a theme
        // is applied; the track's download makes only the tracks folder inside it (mkdir).
        File(repository.dataSource.cacheDir).mkdirs()
        @Suppress("UNCHECKED_CAST")
        val states = runBlocking { (repository.loadTheme("t2", url) as Flow<TrackDownloadState>).toList() }

        assertTrue(states.first() is TrackDownloading)
        assertTrue(states.dropLast(1).all { it is TrackDownloading && it.trackId == "t2" })
        val done = states.last() as TrackDownloaded
        assertEquals("t2", done.trackId)
        assertEquals(File(app.filesDir, "autocut/tracks"), done.file.parentFile)
        assertArrayEquals(bytes, done.file.readBytes())
    }
}
