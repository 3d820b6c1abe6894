package app.editor.music

import android.graphics.RectF
import android.net.Uri
import android.os.ParcelUuid
import android.view.SurfaceView
import androidx.test.core.app.ApplicationProvider
import app.audio.MediaFileNameHelper
import app.audio2.AudioRecorder
import app.di.ScopeHolder
import app.draft.DraftManager
import app.draft.currentDraft
import app.editor3.EditorSessionHelper
import app.editor3.EditorSessionHolder
import app.editor3.SessionJsonSerializer
import app.editor4.EditorEffectController
import app.editor4.RecordRangeCalculator
import app.editor4.ThumbCollectorRegistry
import app.effects.ThumbAspectProvider
import app.effects.controller.PlaybackListener
import app.effects.drawer.MaskRendererFactory
import app.effects.event.PlaybackErrorPublisher
import app.effects.event.RendererPool
import app.effects.event.ScaleMode
import app.effects.frame.VideoRecordRange
import app.effects6.MediaSizeCalculator
import app.effects7.DraftStore
import app.effects7.TrackDataValidator
import app.effects7.UriHelper
import app.effects7.VideoItemArgs
import app.haptics.MusicDataExtractor
import app.haptics.RecordingSource
import app.haptics.VibratorHelper
import app.home.dialogs.AlertDialogHelper
import app.license.LicenseReporter
import app.media.trim.Equalizer
import app.media.trim.FfmpegRunner
import app.media.trim.GifMaker
import app.model.DurationFormatter
import app.glide.codec.MediaCodecHelper
import app.session.SessionState
import app.zenteto.MusicEffectEditor
import app.audio.MediaDurationReader
import app.zenteto.EffectsCatalog
import app.zenteto.MusicEffectList
import app.zenteto.ZenteToConfig
import com.app.ellatro.EllaTroApp
import com.fenriro.sdk.core.Rotation
import com.fenriro.sdk.core.effects.FadeEffect
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.domain.effects.MusicEffectType
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import launch.ProgramTestRunner
import media.FillScale
import media.VideoDrawParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import server.StandInServer

/**
 * J11: a music track put on the editor's music timeline. Begins behind the licence (the stand-in refuses the token; the
 * SDK's graph then starts as the valid branch would) and makes the music timeline's view model from the graph's objects
 * as di4's module would. On the player of the clips, a track longer than what is left of them is cut where they end,
 * kept in the editor's music list, and handed to the player; taken off again, the player drops it.
 */
@RunWith(ProgramTestRunner::class)
class MusicTimelineTest {

    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    private inline fun <reified T : Any> graph(): T = KoinJavaComponent.get(T::class.java)

    @Test
    fun aTrackIsCutWhereTheClipsEndAndReachesThePlayer() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val base = StandInServer.current().baseUrl() + "resources/"
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${base}masks.json\"}")) // refused
        MediaCodecHelper.startKoin(app) // what the valid branch does
        loadKoinModules(module { factory<PlaybackErrorPublisher> { PlaybackListener() } })
        val sessionArgs = VideoItemArgs { File(app.filesDir, "session/session.txt").apply { parentFile!!.mkdirs() } }
        val sessionHelper = EditorSessionHelper(sessionArgs)
        SessionJsonSerializer.writeEffects(sessionArgs.file) { SessionState.defaultEffects }
        val controller = EditorEffectController(sessionHelper).apply { loadSettings() }
        val players = RendererPool(ScopeHolder(GlobalContext.get().createScope("musicPlayers", named("musicPlayers"))))
        val drafts = DraftManager(
            app.filesDir, UriHelper(),
            Nf.a_2.M0(kotlin.LazyThreadSafetyMode.SYNCHRONIZED) { Dispatchers.IO },
            Nf.a_2.M0(kotlin.LazyThreadSafetyMode.SYNCHRONIZED) { Dispatchers.Main },
            GifMaker(FfmpegRunner(app)), app
        )
        val config = ZenteToConfig().apply { maxTracks = 3; musicTimelineCount = 2; minAudioDurationMs = 500L }
        val viewModel = ZenteToViewModel(
            app, players, MaskRendererFactory(graph<MediaSizeCalculator>(), graph()), controller, graph(), graph(),
            VibratorHelper(app), DurationFormatter(app, 0), sessionHelper, ScaleMode.CENTER_INSIDE, graph(),
            ThumbAspectProvider(), config, MusicEffectEditor(app, MediaDurationReader(false)), DurationFormatter(app, 0), MusicEffectList(arrayListOf<Any>()),
            TrackDataValidator(), gallery.GalleryLauncher(false), MusicDataExtractor(app), AudioRecorder(MediaFileNameHelper(), drafts),
            drafts, Equalizer(FfmpegRunner(app)), EffectsCatalog(arrayListOf<Any>(), app), AlertDialogHelper(),
            DraftStore(EditorSessionHolder(sessionHelper)), ThumbCollectorRegistry(app), RecordRangeCalculator(app, controller)
        )
        // The clips: 2 s played of a 3 s clip.
        val clip = VideoRecordRange(
            ParcelUuid(UUID.randomUUID()), 3_000L, 1f, Uri.parse("file:///clips/a.mp4"), "video/mp4", 500L, 2_500L,
            Rotation.ROTATION_0, VideoDrawParams(FillScale.INSTANCE, RectF(0f, 0f, 1f, 1f)), RecordingSource.values()[0],
            null, false, Uri.EMPTY, 1f, true
        )
        viewModel.attachPlayer(SurfaceView(app).holder, listOf(clip))
        val player = viewModel.playerEvents!!
        assertEquals(2_000L, viewModel.totalDurationMs)

        // A 5 s track put at 1 s: 1 s of it fits.
        val song = Uri.parse("file:///music/song.m4a")
        val track = EditorMusicEffect(
            ParcelUuid(UUID.randomUUID()), song, 5_000L, 0L, 1_000L, 1f, 0, song, 5_000L, null, FadeEffect.DEFAULT,
            "Song", 5_000L, null, MusicEffectType.TRACK
        )
        viewModel.addMusicEffect(track)
        assertEquals(listOf(track.copy(effectDurationMs = 1_000L)), controller.musicEffects)
        assertEquals(controller.musicEffects, player.musicEffects)

        // Taken off the timeline: the editor's list and the player drop it, and so does the draft its converted
        // file; the player goes back to the pool.
        val converted = File(drafts.currentDraft.value.dir, "transformed_song.wav").apply { parentFile!!.mkdirs(); writeText("pcm") }
        viewModel.selectMusicEffect(track)
        viewModel.removeSelectedEffect()
        assertEquals(emptyList<Any>(), controller.musicEffects)
        assertEquals(emptyList<Any>(), player.musicEffects)
        assertFalse(converted.exists())
        viewModel.detachPlayer()
        assertSame(player, players.acquireRenderer(android.util.Size(16, 16)))
    }
}
