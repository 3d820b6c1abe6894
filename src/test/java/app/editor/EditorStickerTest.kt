package app.editor

import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import android.view.SurfaceView
import app.cover.CoverViewModel
import app.effects.controller.PlaybackListener
import app.effects.frame.VideoRecordRange
import app.haptics.RecordingSource
import com.fenriro.sdk.core.Rotation
import media.FillScale
import media.VideoDrawParams
import org.junit.Assert.assertSame
import android.os.Looper
import android.os.ParcelUuid
import androidx.test.core.app.ApplicationProvider
import app.editor3.EditorSessionHelper
import app.editor3.SessionJsonSerializer
import app.editor3.PlayerHolder
import app.editor4.EditorEffectController
import app.editor4.TextEffectParams
import app.effects.StickerParams
import app.effects.bitmap.BitmapEffect
import com.fenriro.sdk.core.effects.QuadCoords
import app.effects.event.RendererPool
import app.effects5.TextEffect
import app.glide.codec.MediaCodecHelper
import app.license.LicenseReporter
import app.session.StickerLoader
import com.app.ellatro.EllaTroApp
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams
import java.io.File
import java.util.UUID
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import text.overlay.TextOnVideoAppearanceParams

/**
 * J5: a sticker put on the video in the editor, then taken off. Begins behind the licence (the stand-in refuses the
 * token; the test then starts the SDK's graph as the valid branch would) and takes the editor's view model from it
 * (ServiceDefinition2.createEditorViewModel). The sticker the editor
 * session adds is loaded from the session's stickers directory and placed where its parameters say; removing it
 * drops it from the editor and deletes its file. An effect placed on the timeline shows in the editor's state and
 * moves to the player's position. J15's cover screen (made by the graph) plays the clips the editor's export params
 * hold on a renderer from the graph's pool, and hands it back when it leaves. J6: a text's edit is saved in the session
 * file (EffectParamsSaver) over the text's earlier save.
 */
@RunWith(ProgramTestRunner::class)
class EditorStickerTest {

    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    private inline fun <reified T : Any> graph(): T = KoinJavaComponent.get(T::class.java)

    internal data class Editor(val viewModel: EditorViewModel, val stickers: StickerLoader, val session: EditorSessionHelper,
                              val controller: EditorEffectController, val exportParams: PlayerHolder, val players: RendererPool)

    /**
     * Behind the licence: the stand-in refuses the token, then the SDK's graph starts as the valid branch would, and
     * the editor's view model is taken from it (ServiceDefinition2.createEditorViewModel).
     */
    internal fun editor(): Editor {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val base = StandInServer.current().baseUrl() + "resources/"
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${base}masks.json\"}")) // refused
        MediaCodecHelper.startKoin(app) // what the valid branch does
        kotlinx.coroutines.runBlocking { KoinJavaComponent.get<effects.repo.ColorFilterProvider>(effects.repo.ColorFilterProvider::class.java).setup.join() } // the start's asset sync
        val viewModel = GraphEditor.viewModel()
        viewModel.effectsRepository.loadSettings() // as the editor screen's onViewCreated does
        return Editor(viewModel, viewModel.stickerLoader, viewModel.sessionHelper, viewModel.effectsRepository as EditorEffectController,
            graph<PlayerHolder>(), viewModel.videoPlayerProvider as RendererPool)
    }

    @Test
    fun aStickerIsPlacedOnTheVideoAndRemovedWithItsFile() {
        val (viewModel, stickerLoader, sessionHelper) = editor()
        assertFalse(viewModel.hasPendingEdits())

        // The session adds a sticker whose picture is in the stickers directory under its uuid.
        val uuid = ParcelUuid(UUID.randomUUID())
        val file = File(sessionHelper.getStickersDir(), "$uuid.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val place = ObjectEffectCoordinatesParams(0.5f, 0.4f, 0.3f, 0.2f, 1f, 0f)
        val text = TextOnVideoAppearanceParams(false, 1, 2, 3, 0, false, "sticker", "Roboto")
        stickerLoader.stickers.tryEmit(
            StickerParams(uuid, 500L, 1_500L, 0, place, 1L, TextEffectParams(uuid, place, 500L, 1_500L, 0, 1L, null, text))
        )
        val deadline = System.currentTimeMillis() + 30_000
        while (viewModel.findEffectByUuid(uuid) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val sticker = viewModel.findEffectByUuid(uuid) as TextEffect
        assertEquals(place, sticker.coordinatesParams)
        assertEquals(500L, sticker.startOnTimelineMs)
        assertFalse(sticker.isCaption)
        assertTrue(viewModel.hasPendingEdits())

        // Taking it off with its files: the editor forgets it and the picture is deleted.
        viewModel.removeEffect(sticker, true)
        assertNull(viewModel.findEffectByUuid(uuid))
        assertFalse(file.exists())
        assertFalse(viewModel.hasPendingEdits())
    }

    @Test
    fun aTextsEditIsSavedInTheSessionOverItsEarlierSave() {
        val (viewModel, _, session) = editor()
        val uuid = ParcelUuid(UUID.randomUUID())
        val place = ObjectEffectCoordinatesParams(0.5f, 0.4f, 0.3f, 0.2f, 1f, 0f)
        val look = TextOnVideoAppearanceParams(false, 1, 2, 3, 0, false, "hello", "Roboto")
        val picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        kotlinx.coroutines.runBlocking {
            EffectParamsSaver(null, viewModel, TextEffect(uuid, 500L, 1_500L, 0, place, 1L, look, picture, false)).invoke(this, null)
            // Moved to 900 ms and saved again: the session keeps one item for the text, the later one.
            EffectParamsSaver(null, viewModel, TextEffect(uuid, 900L, 1_500L, 0, place, 1L, look, picture, false)).invoke(this, null)
        }
        val saved = com.bumptech.glide.d_2.E(SessionJsonSerializer.readJsonObject(session.getSessionFile()).getJSONArray("textOnVideo"))
        assertEquals(listOf(uuid), saved.map { it.uuid })
        assertEquals(900L, saved[0].startOnTimelineMs)
        assertEquals("hello", saved[0].appearanceParams.text)
    }

    @Test
    fun anEffectOnTheTimelineShowsInTheEditorStateAndMovesToThePlayerPosition() {
        val (viewModel, _, _, controller) = editor()
        val states = mutableListOf<Any?>()
        controller.effectListeners.add({ state: Any? -> states += state })
        val sticker = BitmapEffect(UUID.randomUUID(), Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), QuadCoords(), 1)
        val entry = viewModel.createEffectInstance(sticker, 200, 1_000)
        controller.addEffect(entry)
        assertEquals(listOf<Any?>(controller.state), states)

        // The editor's applied-effects state now shows a sticker and nothing else of the kinds the timeline holds.
        viewModel.updateEditorState()
        shadowOf(Looper.getMainLooper()).idle()
        val applied = viewModel.stateData.value!!
        assertTrue(applied.containsSticker)
        assertFalse(applied.containsVisual || applied.containsTime || applied.containsText || applied.containsColor)

        // Moved to where the player stands: it starts there, and the timeline counts as changed again.
        viewModel.playerPosition.value = 700
        viewModel.applyEffectPosition(sticker.uuid)
        assertEquals(700, entry.startMs)
        assertEquals(listOf(entry), controller.state.effectRequests.toList())
        assertTrue(controller.state.isChanged())
        assertNull(viewModel.editingEffectUuid.value)
    }

    @Test
    fun theCoverScreenPlaysTheEditorsClipsOnARendererFromThePool() {
        val (_, _, session, _, exportParams, players) = editor()
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        // The trimmer saves the session's clips; the editor refreshes its export params from them.
        val clip = VideoRecordRange(
            ParcelUuid(UUID.randomUUID()), 3_000L, 1f, Uri.parse("file:///clips/a.mp4"), "video/mp4", 500L, 2_500L,
            Rotation.ROTATION_0, VideoDrawParams(FillScale.INSTANCE, RectF(0f, 0f, 1f, 1f)), RecordingSource.values()[0],
            null, false, Uri.EMPTY, 1f, true
        )
        session.saveEditorState(listOf(clip), emptyList<Any>())
        val deadline = System.currentTimeMillis() + 30_000
        while (exportParams.controller?.videoRanges?.data != listOf(clip) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val params = exportParams.controller!!

        val cover = graph<CoverViewModel>()
        val holder = SurfaceView(app).holder
        cover.preparePlayer(holder)
        val player = cover.player as PlaybackListener
        assertTrue(player.isInitialized())
        assertEquals(params.coverFrameSize, player.size)
        assertEquals(2_000L, player.rangeEndMs)
        assertSame(params.effects, player.effectState)
        assertSame(holder, player.surfaceHolder)
        assertEquals(0, player.positionMs)

        // Leaving the cover screen hands the renderer back to the pool, which gives it to the next screen.
        cover.releasePlayer(holder)
        assertNull(cover.player)
        assertEquals(0, players.activeCount)
        assertSame(player, players.acquireRenderer(params.coverFrameSize))
    }
}
