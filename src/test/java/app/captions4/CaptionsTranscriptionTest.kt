package app.captions4

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import app.di.NetworkAvailabilityInterceptor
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
 * CaptionsApi uploads a clip's sound to the captions server (stand-in) and gets its transcription's id, then asks
 * for the captions at that id; a clip with no speech comes back as no speech, and an unknown key as not found.
 */
@RunWith(ProgramTestRunner::class)
class CaptionsTranscriptionTest {

    @Test
    fun aClipsSoundIsUploadedThenItsCaptionsComeBack() {
        val server = StandInServer.current()
        CaptionsRoutes.keys(server).add("key-1")
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val clip = File(app.cacheDir, "clip.mp4").apply { writeBytes("a clip's sound".toByteArray(Charsets.ISO_8859_1)) }
        CaptionsRoutes.speech(server)["a clip's sound"] = "hello there world"
        val manager = CaptionsApiManager(NetworkAvailabilityInterceptor(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager))
        manager.token = "sdk-token"
        manager.appKey = "sdk-app"
        manager.apiKey = "key-1"
        manager.uploadUrl = server.baseUrl() + "captions/upload"
        manager.transcribeUrl = server.baseUrl() + "captions/transcribe"
        val api = CaptionsApi(manager)

        val uploaded = runBlocking { api.upload(clip, CaptionLanguage.values().first(), clip.name) } as SpeechResultSuccess
        val captions = runBlocking { api.transcribe(uploaded.location) } as CaptionsResultSuccess
        assertEquals("hello there world", captions.response.text)
        assertEquals(listOf("hello" to 0L, "there" to 1000L, "world" to 2000L), captions.response.segments.map { it.word to it.startMs })

        val silent = File(app.cacheDir, "silent.mp4").apply { writeBytes(ByteArray(10)) }
        val second = runBlocking { api.upload(silent, CaptionLanguage.values().first(), silent.name) } as SpeechResultSuccess
        assertSame(CaptionsResultState.noSpeech, runBlocking { api.transcribe(second.location) })
        manager.apiKey = "wrong"
        assertSame(SpeechResultEmpty.notFound, runBlocking { api.upload(clip, CaptionLanguage.values().first(), clip.name) })
    }
}
