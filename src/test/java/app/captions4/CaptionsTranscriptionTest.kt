package app.captions4

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import app.di.NetworkAvailabilityInterceptor
import app.media.trim.AudioExtractor
import app.media.trim.FfmpegRunner
import app.media.trim.AudioParams
import app.media.trim.TimeRange
import captions2.CaptionLanguage
import com.app.ellatro.EllaTroApp
import java.io.File
import kotlinx.coroutines.runBlocking
import launch.ProgramTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertSame
import org.junit.Test
import android.graphics.RectF
import android.net.Uri
import android.os.ParcelUuid
import app.editor3.EditorSessionHelper
import app.effects.frame.VideoRecordRange
import app.haptics.RecordingSource
import captions2.CaptionsSuccess
import captions2.CaptionsData
import com.fenriro.sdk.core.Rotation
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import media.FillScale
import media.VideoDrawParams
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

    /**
     * The editor's captions pass (CaptionsProcessor, as the captions view model starts it for a clip and a language):
     * the clip's sound is cut out by FFmpeg (the app's bundled program; here the machine's, put in the native library
     * folder where FfmpegRunner looks), uploaded to the stand-in, and its transcription asked for until the server has
     * words for it; the upload's and transcription's states come back as one state, the captions the editor shows.
     */
    @Test
    fun theProcessorCutsTheClipsSoundUploadsItAndShowsItsCaptions() {
        val server = StandInServer.current()
        CaptionsRoutes.keys(server).add("key-2")
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val clip = File(app.cacheDir, "tone.mp4")
        ProcessBuilder("/usr/bin/ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=2", "-c:a", "aac", clip.absolutePath)
            .inheritIO().start().waitFor()
        val manager = CaptionsApiManager(NetworkAvailabilityInterceptor(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager))
        manager.apiKey = "key-2"
        manager.uploadUrl = server.baseUrl() + "captions/upload"
        manager.transcribeUrl = server.baseUrl() + "captions/transcribe"
        val repository = CaptionsProcessor2(app, AudioExtractor(FfmpegRunner(app)), CaptionsApi(manager), SegmentGrouper())
        val processor = CaptionsProcessor(EditorSessionHelper(), repository)
        val range = VideoRecordRange(ParcelUuid(UUID.randomUUID()), 2_000L, 1f, Uri.fromFile(clip), "video/mp4", 0L, 2_000L, Rotation.ROTATION_0,
            VideoDrawParams(FillScale.INSTANCE, RectF(0f, 0f, 1f, 1f)), RecordingSource.values()[0], null, false, Uri.EMPTY, 1f, true)
        val scope = CoroutineScope(Dispatchers.IO)
        try {
            processor.uploadAudio(scope, CaptionLanguage.values().first(), listOf(range))
            runBlocking { withTimeout(30_000) { processor.uploadStateFlow.first { it is UploadSuccess } } }
            CaptionsRoutes.speech(server)[String(repository.audioFile!!.readBytes(), Charsets.ISO_8859_1)] = "hello from the tone"
            val shown = runBlocking { withTimeout(30_000) { processor.stateFlow.first { it is CaptionsSuccess } } } as CaptionsSuccess
            assertEquals(listOf("hello from the", "tone"), shown.captions.map { (it as CaptionsData).text })
        } finally {
            scope.cancel()
        }
    }

    /**
     * The clip's sound is cut out by FFmpeg before the extractor answers: a clip with sound is there in whole when it
     * says yes, and a clip with no sound (FFmpeg ends with an error) is a no.
     */
    @Test
    fun theSoundIsCutOutBeforeTheExtractorAnswers() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val mute = File(app.cacheDir, "mute.mp4")
        val tone = File(app.cacheDir, "tone.mp4")
        ProcessBuilder("/usr/bin/ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "color=duration=1", "-c:v", "mpeg4", mute.absolutePath)
            .inheritIO().start().waitFor()
        ProcessBuilder("/usr/bin/ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=2", "-c:a", "aac", tone.absolutePath)
            .inheritIO().start().waitFor()
        val extractor = AudioExtractor(FfmpegRunner(app))
        assertFalse(extractor.extractAudio(File(app.cacheDir, "mute.m4a"), mute.absolutePath, TimeRange("0ms", "1000ms"), AudioParams()))
        val sound = File(app.cacheDir, "tone.m4a")
        assertTrue(extractor.extractAudio(sound, tone.absolutePath, TimeRange("0ms", "2000ms"), AudioParams()))
        assertTrue(sound.length() > 0)
    }
}
