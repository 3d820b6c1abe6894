package editor.text

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import app.analytics.external.EmptyAnalyticsReceiver
import app.analytics.external.ExternalAnalyticsDispatcher
import app.captions4.CaptionsApi
import app.captions4.CaptionsApiManager
import app.captions4.CaptionsProcessor
import app.captions4.CaptionsProcessor2
import app.captions4.SegmentGrouper
import app.config.DraftConfig
import app.di.NetworkAvailabilityInterceptor
import app.dialog.ConfirmationDialogProvider
import app.draft.DraftManager
import app.editor.EditorViewModel
import app.editor3.ArEffectsViewModel
import app.editor3.EditorConfig
import app.editor3.EditorSessionHelper
import app.editor3.PlayerHolder
import app.editor3.SessionJsonSerializer
import app.editor4.EditorEffectController
import app.editor4.EditorEffects
import app.editor4.StringColorGenerator
import app.editor4.ThumbCollectorRegistry
import app.effects.ThumbAspectProvider
import app.effects.drawer.MaskRendererFactory
import app.effects.event.RendererPool
import app.effects.event.ScaleMode
import app.effects6.MediaResolutionProvider
import app.effects6.MediaSizeCalculator
import app.effects6.MediaSizeResolver
import app.effects7.UriHelper
import app.effects7.VideoItemArgs
import app.haptics.AspectRatioProvider
import app.keys.StickerKeyProvider
import app.media.trim.AudioExtractor
import app.media.trim.FfmpegRunner
import app.media.trim.GifMaker
import app.autocut.AutoCutThemesLoader
import app.navigation.BackDialogProvider
import app.objects.ObjectEffectEditorFeatureProvider
import app.session.SessionProvider
import app.session.SessionState
import app.session.StickerLoader
import app.text.TypefaceProvider
import effects.repo.ColorFilterList
import java.io.File
import kotlinx.coroutines.Dispatchers
import ordering.OrderProvider
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.editor5.Alignment
import app.editor5.OverlayListener
import app.effects5.TextEffect
import app.glide.codec.MediaCodecHelper
import app.license.LicenseReporter
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.fenriro.sdk.veui.ui.widget.AutoSizeEditText
import com.fenriro.sdk.veui.ui.widget.EditorTextActionsView
import host.HostActivity
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import text.overlay.TextColorPalette
import text.overlay.TextOnVideoAppearanceParams

/**
 * J6: a text put on the video. Begins behind the licence (the stand-in refuses the token; the SDK's graph then starts
 * as the valid branch would). The text editor opens over the object editor (here a plain overlay listener, as the
 * pending EffectEditorFragment is one), takes its typefaces from the editor's view model (the graph's), and a typed
 * text, given a colour, the fill and the next alignment, is handed to the listener as a picture with its look.
 */
@RunWith(ProgramTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the platform's fonts, which the editor lists, load with its native graphics
class TextEditorTest {

    class Overlay : Fragment(), OverlayListener {
        val frames = mutableListOf<Pair<Bitmap, TextOnVideoAppearanceParams>>()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            FrameLayout(requireContext()).apply { id = CONTAINER }
        override fun onItemAdded(textEffect: TextEffect) {}
        override fun onFrame(bitmap: Bitmap, textOnVideoAppearanceParams: TextOnVideoAppearanceParams, f: Float) {
            frames += bitmap to textOnVideoAppearanceParams
        }
        override fun onItemRemoved(textEffect: TextEffect) {}
        override fun onClear() {}
    }

    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "no $what in 30 s" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aTypedTextIsStyledAndHandedToTheEditorAsAPicture() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val base = StandInServer.current().baseUrl() + "resources/"
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${base}masks.json\"}")) // refused
        MediaCodecHelper.startKoin(app) // what the valid branch does
        // The graph's EditorViewModel definition needs objects the graph doesn't hold yet (StickerLoader, EditorEvents …):
        // the view model is made from the graph's objects as ServiceDefinition2.createEditorViewModel makes it.
        loadKoinModules(module { factory { editorViewModel(app) } })

        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val overlay = Overlay()
        activity.supportFragmentManager.beginTransaction().add(HostActivity.R_ID_HOST, overlay).commitNow()
        val editor = TextEditorFragment()
        overlay.childFragmentManager.beginTransaction().add(CONTAINER, editor).commitNow()
        val view = editor.requireView()

        // The typefaces come from the editor's view model; a new text starts on the first.
        waitFor("typefaces") { editor.typefaceAdapter.currentList.isNotEmpty() }
        assertEquals(0, editor.typefaceAdapter.selectedPosition)

        view.findViewById<AutoSizeEditText>(R.id.editorTextInputText).setText("hello")
        // The colour button opens the palette; a cell picks its colour.
        view.findViewById<ImageView>(R.id.seekerTime).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.findViewById<View>(R.id.editorTextColorParentView).isShown)
        val colours = TextColorPalette().colorResources.map { it as Int }
        val list = view.findViewById<RecyclerView>(R.id.seekBar)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(colours[2], editor.selectedColor)
        // The fill puts the picked colour behind the text, and the text takes its pair.
        val actions = view.findViewById<EditorTextActionsView>(R.id.aloverlay)
        actions.binding.editorTextFillBtn.performClick()
        actions.binding.editorTextAlignBtn.performClick()
        view.findViewById<ImageView>(R.id.seekerTime).performClick()
        view.findViewById<ImageView>(R.id.seekerTime).performClick()
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(colours[2], editor.displayColor)
        assertEquals(TextColorPalette.getPairColorRes(colours[2], false), editor.selectedColor)

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) // a frame: the field lays out its text
        actions.binding.editorTextDoneBtn.performClick()
        val (picture, look) = overlay.frames.single()
        assertEquals("hello", look.text)
        assertTrue(look.isTextFillBackground)
        assertEquals(Alignment.DEFAULT.next().index, look.alignmentType)
        assertEquals(colours[2], look.backgroundColorRes)
        assertEquals(editor.typefaceAdapter.currentList[0].name, look.textFontName)
        assertTrue(picture.width > 1 && picture.height > 1)
    }

    private inline fun <reified T : Any> graph(): T = KoinJavaComponent.get(T::class.java)

    private fun editorViewModel(app: EllaTroApp): EditorViewModel {
        val draftManager = DraftManager(
            app.filesDir, UriHelper(),
            Nf.a_2.M0(kotlin.LazyThreadSafetyMode.SYNCHRONIZED) { Dispatchers.IO },
            Nf.a_2.M0(kotlin.LazyThreadSafetyMode.SYNCHRONIZED) { Dispatchers.Main },
            GifMaker(FfmpegRunner(app)), app
        )
        val sessionArgs = VideoItemArgs { File(app.filesDir, "session/session.txt").apply { parentFile!!.mkdirs() } }
        val sessionHelper = EditorSessionHelper(sessionArgs)
        val arEffects = ArEffectsViewModel(
            app, null, KoinJavaComponent.get(ColorFilterList::class.java, named("backendArEffectsRepository")),
            OrderProvider(), OrderProvider(), StringColorGenerator(), ExternalAnalyticsDispatcher(EmptyAnalyticsReceiver())
        )
        SessionJsonSerializer.writeEffects(sessionArgs.file) { SessionState.defaultEffects }
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val captions = CaptionsProcessor(sessionHelper, CaptionsProcessor2(app, AudioExtractor(FfmpegRunner(app)),
            CaptionsApi(CaptionsApiManager(NetworkAvailabilityInterceptor(connectivity))), SegmentGrouper()))
        val effects = EditorEffectController(sessionHelper).apply { loadSettings() }
        return EditorViewModel(
            app, arEffects, sessionHelper, StickerLoader { sessionHelper.getStickersDir() },
            MaskRendererFactory(graph<MediaSizeCalculator>(), graph<MediaSizeResolver>()),
            EditorConfig(3000L, 60000L, 0), EditorEffects(emptyList<Any>(), arrayListOf<Any>(), arrayListOf<Any>(), arrayListOf<Any>()),
            StickerKeyProvider(), TypefaceProvider(), graph<MediaSizeResolver>(), graph<MediaResolutionProvider>(),
            graph<RendererPool>(), ObjectEffectEditorFeatureProvider(),
            effects, graph<PlayerHolder>(), draftManager,
            ConfirmationDialogProvider(), StringColorGenerator(), DraftConfig(), ScaleMode.CENTER_INSIDE,
            SessionProvider(sessionArgs), graph<AspectRatioProvider>(), ThumbCollectorRegistry(app), ThumbAspectProvider(),
            BackDialogProvider(), captions, AutoCutThemesLoader(effects, sessionHelper, graph(), graph()), true
        )
    }

    companion object {
        val CONTAINER = View.generateViewId()
    }
}
