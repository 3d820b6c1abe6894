/*
 * Builds the object editor's view model directly from graph objects and checks that adding a blur
 * creates both a blur entry and a mask request in the effect controller. It then checks that
 * deleting the blur removes both. The session file is written with default effects before the
 * controller loads its settings. The player is attached to a 1080×1920 canvas before any blur is
 * added, so the mask has a size.
 */
package app.calrolia

import android.graphics.RectF
import android.net.Uri
import android.os.Looper
import android.os.ParcelUuid
import android.util.Size
import android.view.SurfaceView
import androidx.test.core.app.ApplicationProvider
import app.di.ScopeHolder
import app.editor3.EditorSessionHelper
import app.editor3.SessionJsonSerializer
import app.editor4.EditorEffectController
import app.editor4.ThumbCollectorRegistry
import app.effects.ThumbAspectProvider
import app.effects.bitmap.BitmapEffect
import app.effects.controller.PlaybackListener
import app.effects.drawer.MaskRendererFactory
import app.effects.event.PlaybackErrorPublisher
import app.effects.event.RendererPool
import app.effects.event.ScaleMode
import app.effects.frame.EffectRequest
import app.effects.frame.VideoRecordRange
import app.effects5.BlurEffect
import app.effects6.MediaSizeCalculator
import app.effects7.VideoItemArgs
import app.glide.codec.MediaCodecHelper
import app.haptics.RecordingSource
import app.haptics.VibratorHelper
import app.home.dialogs.AlertDialogHelper
import app.license.LicenseReporter
import app.model.DurationFormatter
import app.preset.ActionsProvider
import app.session.SessionState
import com.app.ellatro.EllaTroApp
import com.fenriro.sdk.core.Rotation
import com.fenriro.sdk.veui.domain.effects.BlurShapeTwo
import editor.settings.ObjectEditorConfig
import java.io.File
import java.util.UUID
import launch.ProgramTestRunner
import media.FillScale
import media.VideoDrawParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * J9: a blur region put on the video in the object editor and kept over its time. Begins behind the licence (the
 * stand-in refuses the token; the SDK's graph then starts as the valid branch would) and makes the object editor's view
 * model from the graph's objects as di4's module would. A blur added at the playhead takes the first free lane and the
 * default length, and the editor keeps its mask over that window; deleted, the mask goes too.
 */
@RunWith(ProgramTestRunner::class)
class BlurRegionTest {

    @After
    fun stop() {
        // Stopping Koin lets the next test start a fresh graph.
        GlobalContext.stopKoin()
        // These static licence fields would otherwise carry into the next test.
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    /**
     * Resolves T from the global Koin context; each graph() argument in the constructor below
     * takes its type from the parameter it fills.
     */
    private inline fun <reified T : Any> graph(): T = KoinJavaComponent.get(T::class.java)

    @Test
    fun aBlurRegionIsKeptOverItsWindowAndDeletedWithItsMask() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val base = StandInServer.current().baseUrl() + "resources/"
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${base}masks.json\"}")) // refused
        MediaCodecHelper.startKoin(app) // what the valid branch does
        // The view model needs a PlaybackErrorPublisher, which is added to the started graph here
        // as a factory.
        loadKoinModules(module { factory<PlaybackErrorPublisher> { PlaybackListener() } })
        val sessionArgs = VideoItemArgs { File(app.filesDir, "session/session.txt").apply { parentFile!!.mkdirs() } }
        val sessionHelper = EditorSessionHelper(sessionArgs)
        // The session file gets the default effects before the controller reads it in
        // loadSettings, so the load finds a file.
        SessionJsonSerializer.writeEffects(sessionArgs.file) { SessionState.defaultEffects }
        val controller = EditorEffectController(sessionHelper).apply { loadSettings() }
        // The players are tied to a named Koin scope created for this test.
        val players = RendererPool(ScopeHolder(GlobalContext.get().createScope("blurPlayers", named("blurPlayers"))))
        val config = ObjectEditorConfig().apply {
            // Two initial lanes, a 3 000 ms default length and a 500 ms minimum; the length
            // assertions below depend on the default.
            objectInitialTimelineCount = 2; objectEffectDefaultDuration = 3_000L; objectEffectMinDurationMs = 500L
        }
        val viewModel = CalroLiaViewModel(
            app, players, MaskRendererFactory(graph<MediaSizeCalculator>(), graph()), controller, graph(),
            VibratorHelper(app), DurationFormatter(app, 0), sessionHelper, graph(), ScaleMode.CENTER_INSIDE, graph(),
            ThumbAspectProvider(), config, AlertDialogHelper(), ActionsProvider(), ThumbCollectorRegistry(app)
        )
        val clip = VideoRecordRange(
            ParcelUuid(UUID.randomUUID()), 10_000L, 1f, Uri.parse("file:///clips/a.mp4"), "video/mp4", 0L, 10_000L,
            Rotation.ROTATION_0, VideoDrawParams(FillScale.INSTANCE, RectF(0f, 0f, 1f, 1f)), RecordingSource.values()[0],
            null, false, Uri.EMPTY, 1f, true
        )
        // The canvas size is set before attachPlayer and before any blur, since the mask bitmap's
        // expected width (1080 below) matches it.
        viewModel.canvasSize = Size(1080, 1920)
        viewModel.attachPlayer(SurfaceView(app).holder, listOf(clip))
        // The session's saved effects (none) load first.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

        // With the playhead at 500 ms and a 3 000 ms default, the new blur spans 500 to 3 500 ms.
        viewModel.timelinePosition.value = 500
        viewModel.addBlurEffect(BlurShapeTwo)
        val blur = viewModel.getBlurEffects().single()
        assertEquals(listOf(blur), viewModel.getEffects())
        assertEquals(500L, blur.startOnTimelineMs)
        assertEquals(3_000L, blur.effectDurationMs)
        // Lane 0 is the first free lane, since no effects were loaded.
        assertEquals(0, blur.timelineIndex)
        assertEquals("Blur 1", blur.title)
        assertTrue(blur.selected)
        assertEquals(1080, blur.maskBitmap.width)

        // The editor holds its mask over the blur's window.
        val request = controller.state.findEffect(blur.uuid.uuid) as EffectRequest
        // The controller's window matches the blur: 500 + 3 000 = 3 500.
        assertEquals(500, request.fromTimeMs)
        assertEquals(3_500, request.toTimeMs)
        // The controller holds the same bitmap object that the blur owns.
        assertEquals(blur.maskBitmap, (request.effect as BitmapEffect).bitmap)

        // deleteSelectedEffect acts on the new blur because adding it left it selected.
        viewModel.deleteSelectedEffect()
        assertNull(controller.state.findEffect(blur.uuid.uuid))
        assertEquals(emptyList<BlurEffect>(), viewModel.getBlurEffects())
    }
}
