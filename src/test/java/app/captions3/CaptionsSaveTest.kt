/*
 * Saves caption effects into an editor session file and reads them back through
 * SessionJsonSerializer. The session file sits under the app's files folder and reaches the helper
 * through a VideoItemArgs lambda. No clip or server key is set up, and the two captions are turned
 * into effects directly from CaptionsData. The checks cover the texts, the timeline spans, the
 * picture files and the language entry.
 */
package app.captions3

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import app.captions4.CaptionsApi
import app.captions4.CaptionsApiManager
import app.captions4.CaptionsProcessor
import app.captions4.CaptionsProcessor2
import app.captions4.SegmentGrouper
import app.di.NetworkAvailabilityInterceptor
import app.editor3.EditorSessionHelper
import app.editor3.SessionJsonSerializer
import app.editor4.TextEffectParams
import app.effects7.VideoItemArgs
import app.media.trim.AudioExtractor
import app.media.trim.FfmpegRunner
import captions2.CaptionLanguage
import captions2.CaptionsData
import com.app.ellatro.EllaTroApp
import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import launch.ProgramTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * J13's captions kept with the editor's session, behind the video SDK's licence (the captions sheet whose closing saves
 * them hangs on the pending EffectEditorFragment; this test runs the view model's save): the captions' text effects are
 * written into the session file with their spans and pictures, and the captions' language beside them.
 */
@RunWith(ProgramTestRunner::class)
class CaptionsSaveTest {

    @Test
    fun theCaptionsAreSavedWithTheSession() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        // mkdirs makes the captions-session folder so that session.txt can be written into it.
        val session = File(app.filesDir, "captions-session/session.txt").apply { parentFile!!.mkdirs() }
        val sessionHelper = EditorSessionHelper(VideoItemArgs { session })
        val manager = CaptionsApiManager(NetworkAvailabilityInterceptor(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager))
        val repository = CaptionsProcessor2(app, AudioExtractor(FfmpegRunner(app)), CaptionsApi(manager), SegmentGrouper())
        val viewModel = EffectEditorCaptionsViewModel(app, sessionHelper, CaptionsProcessor(sessionHelper, repository))
        val language = CaptionLanguage.values().first()
        viewModel.languageLiveData.value = language
        // The second caption runs from 3000 to 5000 ms, so its effect should start at 3000 with a
        // duration of 2000 (end minus start).
        listOf(CaptionsData(UUID.randomUUID(), 0L, 3000L, "one two three"), CaptionsData(UUID.randomUUID(), 3000L, 5000L, "four five"))
            .forEach { viewModel.addEffect(viewModel.createCaptionEffect(it)) }

        // saveCaptionsMetadata is a suspend call; runBlocking waits for it, so the file is
        // complete before it is read.
        runBlocking { viewModel.saveCaptionsMetadata() }

        val saved = SessionJsonSerializer.readOverlays(session).filterIsInstance<TextEffectParams>()
        assertEquals(listOf("one two three", "four five"), saved.map { it.appearanceParams.text })
        // Each pair is start on the timeline and duration: 0 to 3000 gives (0, 3000), 3000 to 5000
        // gives (3000, 2000).
        assertEquals(listOf(0L to 3000L, 3000L to 2000L), saved.map { it.startOnTimelineMs to it.effectDurationMs })
        // Every saved effect's bitmapUri must name a non-empty file on disk.
        assertEquals(true, saved.all { File(it.bitmapUri.path!!).length() > 0 })
        // The language is stored under captionsMetadata.captions_language as its toString(), which
        // is why toString() is compared.
        assertEquals(language.toString(),
            SessionJsonSerializer.readJsonObject(session).getJSONObject("captionsMetadata").getString("captions_language"))
    }
}
