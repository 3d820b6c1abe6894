package app.captions4

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import app.di.NetworkAvailabilityInterceptor
import app.media.trim.AudioExtractor
import app.media.trim.FfmpegRunner
import captions2.CaptionLanguage
import com.app.ellatro.EllaTroApp
import java.io.File
import kotlinx.coroutines.runBlocking
import launch.ProgramTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import server.StandInServer
import server.routes.CaptionsRoutes

/**
 * J13 (auto captions) behind the video SDK's licence: the editor's captions start only after the licence, which the
 * stand-in refuses (GalleryLicenceGateTest), so this test begins behind it: it sets up the captions client as the
 * SDK's valid start would (the manager's token and app key) and hands in the captions server's key and URLs as the
 * editor's start does (ActivityStartupCoroutine: ARG_API_KEY, ARG_CAPTIONS_UPLOAD_URL, ARG_CAPTIONS_TRANSCRIBE_URL).
 * CaptionsApi uploads a clip's sound to the captions server (stand-in) and gets its transcription's id; the captions
 * processor asks for the captions at that id and makes them the lines the editor shows (words grouped into lines of at
 * most three seconds); a clip with no speech comes back as no content, and an unknown key as not found.
 */
@RunWith(ProgramTestRunner::class)
class CaptionsTranscriptionTest {

    @Test
    fun aClipsSoundIsUploadedThenItsCaptionsComeBack() {
        val server = StandInServer.current()
        CaptionsRoutes.keys(server).add("key-1")
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val clip = File(app.cacheDir, "clip.mp4").apply { writeBytes("a clip's sound".toByteArray(Charsets.ISO_8859_1)) }
        CaptionsRoutes.speech(server)["a clip's sound"] = "one two three four five six seven"
        val manager = CaptionsApiManager(NetworkAvailabilityInterceptor(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager))
        manager.token = "sdk-token"
        manager.appKey = "sdk-app"
        manager.apiKey = "key-1"
        manager.uploadUrl = server.baseUrl() + "captions/upload"
        manager.transcribeUrl = server.baseUrl() + "captions/transcribe"
        val api = CaptionsApi(manager)

        val uploaded = runBlocking { api.upload(clip, CaptionLanguage.values().first(), clip.name) } as SpeechResultSuccess
        val processor = CaptionsProcessor2(app, AudioExtractor(FfmpegRunner(app)), api, SegmentGrouper())
        val shown = runBlocking { processor.loadCaptions(uploaded.location) } as TranscribeResultSuccess
        assertEquals(listOf(Triple(0L, "one two three", 3000L), Triple(3000L, "four five six", 6000L), Triple(6000L, "seven", 7000L)),
            shown.resultList.map { (it as TimedCaption).let { c -> Triple(c.startMs, c.text, c.endMs) } })

        val silent = File(app.cacheDir, "silent.mp4").apply { writeBytes(ByteArray(10)) }
        val second = runBlocking { api.upload(silent, CaptionLanguage.values().first(), silent.name) } as SpeechResultSuccess
        assertSame(TranscribeResultNoContent.INSTANCE, runBlocking { processor.loadCaptions(second.location) })
        manager.apiKey = "wrong"
        assertSame(SpeechResultEmpty.notFound, runBlocking { api.upload(clip, CaptionLanguage.values().first(), clip.name) })
    }
}
