/*
 * Opens the object-effect editor fragment in a host activity and walks one blur through adding,
 * moving and saving. The session file and effect controller are prepared first. Then a playback
 * publisher, an image loader and the view model are registered in Koin, so the fragment can
 * resolve them when it is created. After the preset list shows, the test reports the clip length,
 * sets the playhead, taps the first preset, hands a moved copy of the blur to the timeline's
 * callback and taps done. Last, the session file is read back to check that the moved blur was
 * written.
 */
package app.calrolia

import android.graphics.RectF
import android.net.Uri
import android.os.Looper
import android.os.ParcelUuid
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.ScopeHolder
import app.editor3.EditorSessionHelper
import app.editor3.GlideImageLoader
import app.editor3.SessionJsonSerializer
import app.editor4.BlurEffectParams
import app.editor4.EditorEffectController
import app.editor4.ThumbCollectorRegistry
import app.effects.ThumbAspectProvider
import app.effects.controller.PlaybackListener
import app.effects.drawer.MaskRendererFactory
import app.effects.event.PlaybackErrorPublisher
import app.effects.event.RendererPool
import app.effects.event.ScaleMode
import app.effects.frame.VideoRangeList
import app.effects.frame.VideoRecordRange
import app.effects5.BlurEffect
import app.effects6.MediaSizeCalculator
import app.effects7.VideoItemArgs
import app.glide.codec.MediaCodecHelper
import app.haptics.ImageLoader
import app.haptics.RecordingSource
import app.haptics.VibratorHelper
import app.home.dialogs.AlertDialogHelper
import app.license.LicenseReporter
import app.model.DurationFormatter
import app.preset.ActionsProvider
import app.session.SessionState
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.fenriro.sdk.core.Rotation
import com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta
import com.fenriro.sdk.veui.domain.effects.BlurShapeOne
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView
import editor.settings.ObjectEditorConfig
import host.HostActivity
import java.io.File
import java.util.UUID
import launch.ProgramTestRunner
import media.FillScale
import media.VideoDrawParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * J9 from the object-effect editor's screen, behind the video SDK's licence (the stand-in refuses the token; the
 * SDK's graph then starts as the valid branch would, the screen's view model declared in it as the SDK's pending di4
 * module does). Opened over a clip, the screen's first preset button puts a blur on the timeline at the playhead, on
 * the first lane, for the default length; the block dropped later on another lane (as the timeline's drag handler
 * hands it to the screen's timeline callback) moves the blur there; done keeps the blur, moved, in the session file.
 */
@RunWith(ProgramTestRunner::class)
class ObjectEffectEditorTest {

    @After
    fun stop() {
        // Stopping Koin leaves no graph running for the next test.
        GlobalContext.stopKoin()
        // Clearing the static licence fields keeps this test's licence state out of later tests.
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    /**
     * Looks T up in the global Koin context by its class.
     */
    private inline fun <reified T : Any> graph(): T = KoinJavaComponent.get(T::class.java)

    @Test
    fun aBlurIsAddedOnTheTimelineMovedAndKeptWithTheSession() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val base = StandInServer.current().baseUrl() + "resources/"
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${base}masks.json\"}")) // refused
        MediaCodecHelper.startKoin(app) // what the valid branch does
        val sessionArgs = VideoItemArgs { File(app.filesDir, "session/session.txt").apply { parentFile!!.mkdirs() } }
        val sessionHelper = EditorSessionHelper(sessionArgs)
        // The defaults are written before loadSettings so the controller loads from an existing
        // file.
        SessionJsonSerializer.writeEffects(sessionArgs.file) { SessionState.defaultEffects }
        val controller = EditorEffectController(sessionHelper).apply { loadSettings() }
        val config = ObjectEditorConfig().apply {
            // Two lanes start out, up to three are visible, new effects last 3 000 ms and none may
            // be shorter than 500 ms.
            objectInitialTimelineCount = 2; objectMaxVisibleTimelineCount = 3
            objectEffectDefaultDuration = 3_000L; objectEffectMinDurationMs = 500L
        }
        loadKoinModules(module {
            factory<PlaybackErrorPublisher> { PlaybackListener() }
            // The factory takes its first constructor argument from the parameters given at
            // lookup, so each lookup must pass one.
            factory<ImageLoader> { params -> GlideImageLoader(params.get(), null, null, 6) } // ServiceDefinition case 21, for a context
            // Registered after the graph starts and before the fragment is built, since the
            // fragment resolves its view model from Koin.
            viewModel {
                CalroLiaViewModel(
                    app, RendererPool(ScopeHolder(GlobalContext.get().createScope("objectPlayers", named("objectPlayers")))),
                    MaskRendererFactory(graph<MediaSizeCalculator>(), graph()), controller, graph(), VibratorHelper(app),
                    DurationFormatter(app, 0), sessionHelper, graph(), ScaleMode.CENTER_INSIDE, graph(), ThumbAspectProvider(),
                    config, AlertDialogHelper(), ActionsProvider(), ThumbCollectorRegistry(app)
                )
            }
        })
        val clip = VideoRecordRange(
            ParcelUuid(UUID.randomUUID()), 10_000L, 1f, Uri.parse("file:///clips/a.mp4"), "video/mp4", 0L, 10_000L,
            Rotation.ROTATION_0, VideoDrawParams(FillScale.INSTANCE, RectF(0f, 0f, 1f, 1f)), RecordingSource.values()[0],
            null, false, Uri.EMPTY, 1f, true
        )
        // The bundle gives the screen one 10 000 ms clip and a freshly random selected-effect id,
        // which no existing effect has.
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, ObjectEffectEditorFragment::class.java,
            bundleOf("EXTRA_VIDEO_RANGES" to VideoRangeList(listOf(clip)), "EXTRA_SELECTED_EFFECT_UUID" to ParcelUuid(UUID.randomUUID()))))
            .setup().get()
        val screen = host.supportFragmentManager.fragments.single() as ObjectEffectEditorFragment
        val viewModel = screen.viewModel
        val timeline = screen.requireView().findViewById<TimelineContainerView>(R.id.timeline)
        val presets = screen.requireView().findViewById<RecyclerView>(R.id.effectsList)
        // Waits for both the effects state and at least one bound preset row, since the tap below
        // needs child 0 to exist.
        waitFor { viewModel.effectsState.value != null && presets.childCount > 0 }
        // The clip's length, as the thumbnail collector reports it.
        viewModel.onMetaCollected(ResultVideoThumbsMeta(1, 10_000_000L, 10_000_000L, ArrayList<Any>()))
        // The playhead at 1 000 ms becomes the new blur's start.
        viewModel.timelinePosition.value = 1_000

        presets.getChildAt(0).performClick()
        waitFor { viewModel.getBlurEffects().isNotEmpty() }
        val blur = viewModel.getBlurEffects().single()
        // Start 1 000 ms, length 3 000 ms from the config default, lane 0.
        assertEquals(1_000L, blur.startOnTimelineMs)
        assertEquals(3_000L, blur.effectDurationMs)
        assertEquals(0, blur.timelineIndex)
        assertEquals(BlurShapeOne, blur.shapeType)

        // The block dropped at 4 s on the second lane, as TimelineDragHandler.onDragEnd hands it on.
        timeline.actionCallback!!.removeSegment(BlurEffect.copy(blur, 4_000L, 3_000L, 1, null, 0L, 0xF0))
        val moved = viewModel.getBlurEffects().single()
        // The move keeps a single blur with the same identity rather than adding a second one.
        assertEquals(blur.uuid, moved.uuid)
        assertEquals(4_000L, moved.startOnTimelineMs)
        assertEquals(1, moved.timelineIndex)

        // Tapping done writes the overlays to the session file, which is then read back and
        // filtered to BlurEffectParams.
        screen.requireView().findViewById<View>(R.id.playbackControllerDoneButton).performClick()
        val kept = SessionJsonSerializer.readOverlays(sessionArgs.file).filterIsInstance<BlurEffectParams>().single()
        assertEquals(blur.uuid, kept.uuid)
        assertEquals(4_000L, kept.startOnTimelineMs)
        assertEquals(1, kept.timelineIndex)
    }

    /**
     * Checks the condition first, then idles the main looper and sleeps 20 ms per round, failing
     * with "timed out" after 30 seconds.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
