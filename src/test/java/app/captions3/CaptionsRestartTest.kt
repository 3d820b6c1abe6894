package app.captions3

import android.content.Context
import android.graphics.RectF
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.os.ParcelUuid
import androidx.test.core.app.ApplicationProvider
import app.captions4.CaptionsApi
import app.captions4.CaptionsApiManager
import app.captions4.CaptionsProcessor
import app.captions4.CaptionsProcessor2
import app.captions4.SegmentGrouper
import app.captions4.UploadSuccess
import app.di.NetworkAvailabilityInterceptor
import app.editor3.EditorSessionHelper
import app.effects.frame.VideoRecordRange
import app.effects5.TextEffect
import app.haptics.RecordingSource
import app.media.trim.AudioExtractor
import app.media.trim.FfmpegRunner
import captions2.CaptionLanguage
import captions2.CaptionsData
import com.app.ellatro.EllaTroApp
import com.fenriro.sdk.core.Rotation
import java.io.File
import java.util.UUID
import launch.ProgramTestRunner
import media.FillScale
import media.VideoDrawParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.routes.CaptionsRoutes
import captions.Progress
import kotlinx.coroutines.runBlocking

/**
 * J13's restart, behind the video SDK's licence as CaptionsViewModelTest begins: once the clip's captions show, the
 * captions are restarted (RestartCaptions): playback stops at the clip's start, the transcription kept for the language
 * and the captions made are dropped, the sound is sent again and the sheet shows the pass from its start; what the server now hears comes back
 * as the captions and their effects.
 */
@RunWith(ProgramTestRunner::class)
class CaptionsRestartTest {

    @Test
    fun restartedCaptionsAreMadeAgainFromTheServer() {
        val server = StandInServer.current()
        // The key has to be in the server's set before the manager sends it;
        // CaptionsTranscriptionTest shows that an unknown key is answered as not found.
        CaptionsRoutes.keys(server).add("key-restart")
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val clip = File(app.cacheDir, "restart.mp4")
        // waitFor on the process blocks until ffmpeg exits, so the clip is on disk before the view
        // model's pass reads it.
        ProcessBuilder("/usr/bin/ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=2", "-c:a", "aac", clip.absolutePath)
            .inheritIO().start().waitFor()
        val manager = CaptionsApiManager(NetworkAvailabilityInterceptor(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager))
        manager.apiKey = "key-restart"
        manager.uploadUrl = server.baseUrl() + "captions/upload"
        manager.transcribeUrl = server.baseUrl() + "captions/transcribe"
        val repository = CaptionsProcessor2(app, AudioExtractor(FfmpegRunner(app)), CaptionsApi(manager), SegmentGrouper())
        val viewModel = EffectEditorCaptionsViewModel(app, EditorSessionHelper(), CaptionsProcessor(EditorSessionHelper(), repository))
        viewModel.audioSource = listOf(VideoRecordRange(ParcelUuid(UUID.randomUUID()), 2_000L, 1f, Uri.fromFile(clip), "video/mp4", 0L, 2_000L,
            Rotation.ROTATION_0, VideoDrawParams(FillScale.INSTANCE, RectF(0f, 0f, 1f, 1f)), RecordingSource.values()[0], null, false, Uri.EMPTY, 1f, true))
        val language = CaptionLanguage.values().first()
        viewModel.languageLiveData.value = language
        viewModel.startCaptionsIfAvailable()
        waitFor { viewModel.captionsProcessor.uploadStateFlow.value is UploadSuccess }
        val sound = String(repository.audioFile!!.readBytes(), Charsets.ISO_8859_1)
        // The words are put in after the upload, so early transcription requests can find none;
        // they are asked again until this entry exists.
        CaptionsRoutes.speech(server)[sound] = "one two three"
        // Three words make one caption line, so exactly one caption and one text effect are
        // expected from the first pass.
        waitFor { viewModel.captionsLiveData.value?.size == 1 && viewModel.effects.size == 1 }
        assertEquals(true, viewModel.captionsProcessor.cachedLanguages.containsKey(language))

        // Changing the words under the same key before restarting makes the second pass's captions
        // distinguishable from the first's.
        CaptionsRoutes.speech(server)[sound] = "six seven eight nine ten"
        runBlocking { viewModel.restartCaptions() }
        // The cached transcription for the language is already gone when restartCaptions returns,
        // before any looper work runs.
        assertEquals(false, viewModel.captionsProcessor.cachedLanguages.containsKey(language))
        // Draining the main looper lets the restart's main-thread updates land before playback
        // position and mode are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, viewModel.playbackPositionLiveData.value)
        assertEquals(true, viewModel.captionsModeLiveData.value is Progress)
        // The five new words are expected as two lines, "six seven eight" and "nine ten", both in
        // the list and, below, as effect texts.
        waitFor { viewModel.captionsLiveData.value?.map { (it.data as CaptionsData).text } == listOf("six seven eight", "nine ten") }
        waitFor { viewModel.effects.map { (it as TextEffect).appearanceParams.text } == listOf("six seven eight", "nine ten") }
    }

    /**
     * Polls the condition for up to 30 s and fails with "timed out". Each turn moves the
     * Robolectric clock 50 ms, so delayed main-thread tasks such as repeated transcription
     * requests get to run.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            // The real sleep gives the background extraction and network threads time to progress
            // between polls.
            Thread.sleep(50)
        }
    }
}
