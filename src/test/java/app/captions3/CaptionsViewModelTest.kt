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
import app.effects7.CheckableData
import captions.CaptionsEditingData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.routes.CaptionsRoutes

/**
 * J13 from the captions view model, behind the video SDK's licence (the editor that makes this view model starts only
 * after the licence, which the stand-in refuses; this test begins behind it as CaptionsTranscriptionTest does): a
 * language is chosen for the clip, the view model starts the captions pass, and the captions the server makes come back
 * as the list the captions screen shows and as caption text effects over their time spans.
 */
@RunWith(ProgramTestRunner::class)
class CaptionsViewModelTest {

    @Test
    fun choosingALanguageShowsTheClipsCaptionsAndTheirEffects() {
        val server = StandInServer.current()
        CaptionsRoutes.keys(server).add("key-vm")
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val clip = File(app.cacheDir, "voice.mp4")
        ProcessBuilder("/usr/bin/ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=frequency=330:duration=2", "-c:a", "aac", clip.absolutePath)
            .inheritIO().start().waitFor()
        val manager = CaptionsApiManager(NetworkAvailabilityInterceptor(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager))
        manager.apiKey = "key-vm"
        manager.uploadUrl = server.baseUrl() + "captions/upload"
        manager.transcribeUrl = server.baseUrl() + "captions/transcribe"
        val repository = CaptionsProcessor2(app, AudioExtractor(FfmpegRunner(app)), CaptionsApi(manager), SegmentGrouper())
        val viewModel = EffectEditorCaptionsViewModel(app, EditorSessionHelper(), CaptionsProcessor(EditorSessionHelper(), repository))
        viewModel.audioSource = listOf(VideoRecordRange(ParcelUuid(UUID.randomUUID()), 2_000L, 1f, Uri.fromFile(clip), "video/mp4", 0L, 2_000L,
            Rotation.ROTATION_0, VideoDrawParams(FillScale.INSTANCE, RectF(0f, 0f, 1f, 1f)), RecordingSource.values()[0], null, false, Uri.EMPTY, 1f, true))

        viewModel.languageLiveData.value = CaptionLanguage.values().first()
        viewModel.startCaptionsIfAvailable()
        waitFor { viewModel.captionsProcessor.uploadStateFlow.value is UploadSuccess }
        CaptionsRoutes.speech(server)[String(repository.audioFile!!.readBytes(), Charsets.ISO_8859_1)] = "one two three four five"
        waitFor { viewModel.captionsLiveData.value?.size == 2 }
        waitFor { viewModel.effects.size == 2 }

        assertEquals(listOf("one two three", "four five"), viewModel.captionsLiveData.value!!.map { (it.data as CaptionsData).text })
        val effects = viewModel.effects.map { it as TextEffect }
        assertEquals(listOf("one two three", "four five"), effects.map { it.appearanceParams.text })
        assertEquals(listOf(0L to 3000L, 3000L to 2000L), effects.map { it.startOnTimelineMs to it.effectDurationMs })
        assertEquals(true, viewModel.isPlayingLiveData.value)
        // The list as shown marks the checked caption (the captions sheet's choice, pending; set here) as playing while
        // the clip plays, and none once it stops.
        viewModel.mergedLiveData.observeForever { }
        val playing = { viewModel.mergedLiveData.value!!.map { (it.data as CaptionsEditingData).isPlaying } }
        assertEquals(listOf(false, false), playing())
        viewModel.captionsLiveData.value = viewModel.captionsLiveData.value!!.mapIndexed { i, c -> CheckableData(c.data, i == 1) }
        assertEquals(listOf(false, true), playing())
        viewModel.isPlayingLiveData.value = false
        assertEquals(listOf(false, false), playing())
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // The clock moves too: a transcription asked for before the speech was put is asked again after its delay.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }
}
