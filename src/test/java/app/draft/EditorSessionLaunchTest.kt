package app.draft

import android.content.Context
import android.graphics.RectF
import android.net.Uri
import android.os.Parcel
import android.os.ParcelUuid
import androidx.test.core.app.ApplicationProvider
import app.editor3.EditorEvents
import app.editor4.TextEffectParams
import app.editor4.VideoParams
import app.editor4.VideoSourceParams
import app.editor3.SerializedEditorEffects
import app.editor3.SessionJsonSerializer
import app.effects.frame.ScreenMode
import app.effects.frame.VideoRecordRange
import app.effects7.Draft
import app.effects7.TimelineClip
import app.effects7.UriHelper
import app.effects7.VideoItemArgs
import app.executor.VideoTrimmerSessionProvider
import app.haptics.RecordingSource
import app.media.trim.FfmpegRunner
import app.media.trim.GifMaker
import app.session.SessionProvider
import app.session.SessionState
import app.session2.SessionStartRequest
import com.fenriro.sdk.core.AspectRatio
import com.fenriro.sdk.core.Rotation
import com.fenriro.sdk.ve.data.EditorAspectSettings
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams
import com.fenriro.sdk.veui.domain.SerializableAutoCutEffectsParams
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import launch.ProgramTestRunner
import media.FillScale
import media.VideoDrawParams
import org.json.JSONObject
import text.overlay.TextOnVideoAppearanceParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * J1: an editor session started from the camera's saved clips. Begins behind the licence: the SDK's graph, which the
 * stand-in licence never lets start, would build the session launcher (app.di's DefinitionFactory2 kind 3) over the
 * draft manager and the current draft's session file; the test builds it the same way. J18: the export's music
 * (ClipsExportTask) written in the session file under the camera's clips.
 */
@RunWith(ProgramTestRunner::class)
class EditorSessionLaunchTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun range(uri: Uri) = VideoRecordRange(
        ParcelUuid(UUID.randomUUID()), 3_000L, 1f, uri, "video/mp4", 0L, 3_000L, Rotation.ROTATION_0,
        VideoDrawParams(FillScale.INSTANCE, RectF(0f, 0f, 1f, 1f)), RecordingSource.values()[0], null, false, Uri.EMPTY, 1f, true
    )

    @Test
    fun theSessionTakesTheClipsThatStillOpenAndKeepsItsEntryPointInTheSessionFile() {
        val draftManager = DraftManager(
            context.filesDir, UriHelper(),
            Nf.a_2.M0(kotlin.LazyThreadSafetyMode.SYNCHRONIZED) { Dispatchers.IO },
            Nf.a_2.M0(kotlin.LazyThreadSafetyMode.SYNCHRONIZED) { Dispatchers.Main },
            GifMaker(FfmpegRunner(context)), context
        )
        val draft = draftManager.currentDraftState.value as Draft
        draft.dir.mkdirs()
        val sessionArgs = VideoItemArgs { File(draft.dir, "session.json") }
        val editorSession = SessionProvider(sessionArgs)
        val launcher = SessionLauncher(
            app.album.SessionStore(app.cameraui.domain.RemoteSettings { "{}" }, draft.dir), sessionArgs, editorSession, VideoTrimmerSessionProvider(sessionArgs),
            SessionStartRequest(sessionArgs), object : EditorEvents {}, context, draftManager
        )
        assertEquals(ScreenMode.DEFAULT, launcher.currentEntryPoint)

        // Two clips were recorded; the second one's file was deleted since: only the first makes the session.
        val kept = File(context.cacheDir, "clip1.mp4").apply { writeBytes(ByteArray(16)) }
        val gone = File(context.cacheDir, "clip2.mp4")
        val clips = TimelineClip(app.effects7.ClipType.EDITOR, listOf(range(Uri.fromFile(kept)), range(Uri.fromFile(gone))), null)
        val ranges = launcher.collectMediaItems(clips)
        assertEquals(listOf(Uri.fromFile(kept)), ranges.map { it.sourceUri })

        // The editor held effects in memory; opening the trimmer keeps the entry point and drops them, and the next
        // launch reads the entry point back from the session file.
        val caption = TextEffectParams(
            ParcelUuid(UUID.randomUUID()), ObjectEffectCoordinatesParams(0.5f, 0.5f, 0.4f, 0.1f, 1f, 0f), 500L, 1_500L, 0,
            1L, null, TextOnVideoAppearanceParams(false, 1, 2, 3, 0, false, "hello", "Roboto")
        )
        val held = SerializedEditorEffects(null, 0.5f, 1f, emptyList<Any>(), listOf(caption), emptyList<Any>(), SerializableAutoCutEffectsParams())
        editorSession.state.stateFlow.value = held
        SessionJsonSerializer.writeEffects(sessionArgs.file) { held }
        launcher.startSession(ScreenMode.TRIMMER)
        assertEquals(ScreenMode.TRIMMER, launcher.currentEntryPoint)
        runBlocking { launcher.coroutineScope.coroutineContext[Job]!!.children.forEach { it.join() } }
        assertEquals("TRIMMER", SessionJsonSerializer.readEntryPoint(sessionArgs.file))
        assertSame(SessionState.defaultEffects, editorSession.state.stateFlow.value)
        // The other sections of the session file stay: the effects written before read back as they were.
        assertEquals(held, SessionJsonSerializer.readEffects(sessionArgs.file))
        assertEquals("TRIMMER", JSONObject(sessionArgs.file.readText()).getJSONObject("entryPoint").getString("name"))

        // An import clears the caches (a DEFAULT session) and starts its own at once: the file keeps the import's.
        launcher.startSession(ScreenMode.DEFAULT)
        launcher.startSession(ScreenMode.GALLERY)
        runBlocking { launcher.coroutineScope.coroutineContext[Job]!!.children.forEach { it.join() } }
        assertEquals("GALLERY", SessionJsonSerializer.readEntryPoint(sessionArgs.file))
    }

    @Test
    fun theExportsMusicPlaysUnderTheCameraClipsAndGoesOnWhereItStopped() {
        val draftManager = DraftManager(
            context.filesDir, UriHelper(),
            Nf.a_2.M0(kotlin.LazyThreadSafetyMode.SYNCHRONIZED) { Dispatchers.IO },
            Nf.a_2.M0(kotlin.LazyThreadSafetyMode.SYNCHRONIZED) { Dispatchers.Main },
            GifMaker(FfmpegRunner(context)), context
        )
        val dir = (draftManager.currentDraftState.value as Draft).dir.apply { mkdirs() }
        val sessionArgs = VideoItemArgs { File(dir, "session.json") }
        val launcher = SessionLauncher(
            app.album.SessionStore(app.cameraui.domain.RemoteSettings { "{}" }, dir), sessionArgs, SessionProvider(sessionArgs),
            VideoTrimmerSessionProvider(sessionArgs), SessionStartRequest(sessionArgs), app.editor3.EditorSessionHelper(sessionArgs), context, draftManager
        )
        fun clip(durationMs: Long, source: RecordingSource) = VideoRecordRange(
            ParcelUuid(UUID.randomUUID()), durationMs, 1f, Uri.parse("file:///clips/$durationMs.mp4"), "video/mp4", 0L, durationMs,
            Rotation.ROTATION_0, VideoDrawParams(FillScale.INSTANCE, RectF(0f, 0f, 1f, 1f)), source, null, false, Uri.EMPTY, 1f, true
        )
        // Two camera clips in a row, a gallery clip, a camera clip: the music plays under the camera clips only.
        val clips = listOf(clip(3_000L, RecordingSource.CAMERA), clip(2_000L, RecordingSource.CAMERA),
            clip(1_000L, RecordingSource.GALLERY), clip(2_000L, RecordingSource.CAMERA))
        val track = app.effects7.MusicTrack(UUID.randomUUID(), "song", Uri.parse("file:///music/song.mp3"), "artist", 1_000L, 11_000L)
        runBlocking { ClipsExportTask(track, launcher, clips, null).invoke(this, null) }

        // The session file's music: one part under the first two clips, one after the gallery clip that goes on in the
        // song where the first part stopped.
        val music = SessionJsonSerializer.readEffects(sessionArgs.file).musicEffects
            .map { it as com.fenriro.sdk.veui.domain.SerializableMusicEffectParams }
        assertEquals(listOf(0L to 5_000L, 6_000L to 2_000L), music.map { it.startOnTimelineMs to it.effectDurationMs })
        assertEquals(listOf(1_000L, 6_000L), music.map { it.startOnSourceMs })
    }

    @Test
    fun theSessionFileKeepsTheTrimmersClipsAndTheAspectChoice() {
        val file = File(context.filesDir, "session.json")
        val clip = VideoSourceParams(
            Uri.parse("file:///clips/a.mp4"), 200L, 2_200L, 3_000L, Rotation.ROTATION_0, RecordingSource.values()[0], false,
            Uri.EMPTY, true
        )
        SessionJsonSerializer.writeTrimmer(file, VideoParams(arrayListOf(clip), listOf("fade")))
        SessionJsonSerializer.writeAspectSettings(file, EditorAspectSettings._4_5)
        val trimmer = SessionJsonSerializer.readTrimmer(file)!!
        assertEquals(listOf(clip), trimmer.sources)
        assertEquals(listOf("fade"), trimmer.transitions)
        // An object choice comes back as the same object; no choice is stored as an empty section and reads as none.
        assertSame(EditorAspectSettings._4_5, SessionJsonSerializer.readAspectSettings(file))
        SessionJsonSerializer.writeAspectSettings(file, null)
        assertEquals(null, SessionJsonSerializer.readAspectSettings(file))
        assertEquals(listOf(clip), SessionJsonSerializer.readTrimmer(file)!!.sources)
    }

    @Test
    fun aChosenAspectRatioSurvivesTheParcel() {
        startKoin { modules(module { single<app.haptics.AspectRatioProvider> { aspect.DefaultAspectRatioProvider() } }) }
        try {
            val free = EditorAspectSettings.Free().apply { setAspect(AspectRatio(1.0)) }
            for (settings in listOf(free, EditorAspectSettings.Original(AspectRatio(1.0)))) {
                val parcel = Parcel.obtain()
                parcel.writeParcelable(settings, 0)
                parcel.setDataPosition(0)
                val back = parcel.readParcelable<EditorAspectSettings>(javaClass.classLoader)!!
                parcel.recycle()
                assertEquals(AspectRatio(1.0), back.aspectRatio)
            }
        } finally {
            stopKoin()
        }
    }
}
