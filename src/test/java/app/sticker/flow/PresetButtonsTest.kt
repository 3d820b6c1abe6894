package app.sticker.flow

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.license.LicenseReporter
import app.preset.AltPreset
import app.preset.DefaultPreset
import app.preset.LargePreset
import app.timeline.editor.TimelineAction
import app.timeline.editor.TimelineEffectEditorActionButton
import com.app.ellatro.R
import java.util.concurrent.TimeUnit
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * J9's preset buttons (the object-effect editor's timeline buttons), begun behind the licence: the licence stand-in
 * refuses the token and the editor that opens the object-effect screen stays behind it, so the test builds the
 * buttons' list as the screen does (EffectsSupplier kind 0: the three presets, all enabled) and shows it. The large
 * preset acts on a blur region, so it is hidden until there is one (showAll); a tap hands the preset on, and a second
 * tap within 300 ms is dropped; with a region shown the large preset follows the selection and the others the
 * shared flag.
 */
@RunWith(ProgramTestRunner::class)
class PresetButtonsTest {

    @After
    fun stop() {
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    @Test
    fun presetsAreShownTappedAndFollowTheBlurRegions() {
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\"}")) // refused
        assertFalse(LicenseReporter.isLicenseValid())

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tapped = ArrayList<TimelineAction>()
        val buttons = listOf(DefaultPreset(), AltPreset(), LargePreset()).map { TimelineEffectEditorActionButton(it, true) }
        val adapter = EffectsAdapter(buttons) { action: Any? -> tapped.add(action as TimelineAction); Unit }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        fun layout() {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
        }
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
        fun label(position: Int) = (row(position).findViewById<TextView>(R.id.tvEffectName)).text.toString()
        layout()

        assertEquals(2, adapter.itemCount)
        assertEquals(listOf("Default", "Alt"), listOf(label(0), label(1)))

        row(1).performClick()
        row(0).performClick() // within 300 ms: dropped
        assertEquals(1, tapped.size)
        assertTrue(tapped[0] is AltPreset)
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS)
        row(0).performClick()
        assertTrue(tapped[1] is DefaultPreset)

        adapter.showAll = true // a blur region is on the timeline (TimelineStateHandler kind 5)
        adapter.applyFilter()
        layout()
        assertEquals("Delete", label(2))
        adapter.updateSelection(emptyList<Any>()) // no region selected
        adapter.setToggleState(false)
        layout()
        assertEquals(listOf(false, false, false), (0..2).map { row(it).isEnabled })
        adapter.updateSelection(listOf(adapter.items[2].let { (it as TimelineEffectEditorActionButton).action }))
        adapter.setToggleState(true)
        layout()
        assertEquals(listOf(true, true, true), (0..2).map { row(it).isEnabled })
    }
}
