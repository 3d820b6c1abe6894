package editor.text

import android.graphics.Bitmap
import app.editor.GraphEditor
import android.os.Bundle
import android.os.Looper
import android.text.StaticLayout
import android.text.TextPaint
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
import app.text.bidi.HorizontalPositionCache
import app.text.bidi.TextLayoutWrapper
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
        GraphEditor.session() // the editor's view model is the graph's (ServiceDefinition2.createEditorViewModel)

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

    @Test
    fun anOffsetEndingAWrappedLineIsAtThatLineEndUpstream() {
        val paint = TextPaint().apply { textSize = 40f }
        val text = "hello world"
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, paint.measureText(text).toInt() - 1).build()
        assertEquals(6, layout.getLineEnd(0)) // "hello " wraps before "world"
        assertEquals(layout.getPrimaryHorizontal(5), HorizontalPositionCache(TextLayoutWrapper(layout)).get(6, true, true, true), 1f)
    }

    companion object {
        val CONTAINER = View.generateViewId()
    }
}
