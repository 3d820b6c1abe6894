/*
 * Tests the caption edit bottom sheet against a view model built by hand and registered in Koin,
 * so the sheet resolves this same instance and the test can inspect it. Each test seeds two
 * captions (1000–3000 ms and 3000–5000 ms), shows the sheet in a bare HostActivity, and forces the
 * list to measure and lay out so its rows exist. The first test taps and types into a row, rebinds
 * that row to the other caption, and closes the sheet. The second applies an edit and checks the
 * effects and the timeline. findEditText walks a row's views to reach its text field.
 */
package app.captions

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.captions2.CaptionsAdapter
import app.captions3.EffectEditorCaptionsViewModel
import app.captions4.CaptionsApi
import app.captions4.CaptionsApiManager
import app.captions4.CaptionsProcessor
import app.captions4.CaptionsProcessor2
import app.captions4.SegmentGrouper
import app.di.NetworkAvailabilityInterceptor
import app.editor3.EditorSessionHelper
import app.effects5.TextEffect
import app.effects7.CheckableData
import app.media.trim.AudioExtractor
import app.media.trim.FfmpegRunner
import captions2.CaptionsData
import com.app.ellatro.EllaTroApp
import host.HostActivity
import java.util.UUID
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The caption edit sheet, behind the video SDK's licence (the captions screen that opens it starts only after the
 * licence, which the stand-in refuses; the view model's graph definition is the pending KoinViewModelInit, so the test
 * declares it as the sheet's sharedViewModel finds it): the clip's captions are listed; tapping one selects it and
 * moves playback to its start; a typed text is kept as that caption's edit; closing the sheet clears the selection.
 */
@RunWith(ProgramTestRunner::class)
class CaptionEditSheetTest {

    @After
    fun stop() {
        // Only Koin needs resetting: these tests touch no LicenseReporter state.
        GlobalContext.stopKoin()
    }

    @Test
    fun aTappedCaptionIsSelectedAndEdited() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        // The view model is built directly with its real collaborators instead of being resolved
        // from a graph.
        val manager = CaptionsApiManager(NetworkAvailabilityInterceptor(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager))
        val repository = CaptionsProcessor2(app, AudioExtractor(FfmpegRunner(app)), CaptionsApi(manager), SegmentGrouper())
        val viewModel = EffectEditorCaptionsViewModel(app, EditorSessionHelper(), CaptionsProcessor(EditorSessionHelper(), repository))
        // Any graph left running is stopped first, because startKoin throws when a context already
        // exists.
        GlobalContext.getOrNull()?.let { GlobalContext.stopKoin() }
        // The already-built instance is declared as the viewModel definition, so the sheet's
        // lookup returns the object the test asserts on.
        startKoin { modules(module { viewModel { viewModel } }) }
        val first = CaptionsData(UUID.randomUUID(), 1000L, 3000L, "one two three")
        val second = CaptionsData(UUID.randomUUID(), 3000L, 5000L, "four five")
        // Both captions start unchecked; tapping the first should check it alone.
        viewModel.captionsLiveData.value = listOf(CheckableData(first, false), CheckableData(second, false))

        // use closes the activity controller when the block ends, even when an assertion inside it
        // fails.
        Robolectric.buildActivity(HostActivity::class.java).setup().use { controller ->
            val sheet = CaptionEditBottomSheet()
            sheet.show(controller.get().supportFragmentManager, "edit")
            // show commits a fragment transaction, which runs only once the main looper is idled.
            shadowOf(Looper.getMainLooper()).idle()
            val list = sheet.binding!!.recyclerView
            // A RecyclerView creates no child rows until it is measured and laid out; the exact
            // 1080×1920 size gives room for both rows.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            assertEquals(2, list.adapter!!.itemCount)

            // Child 0 is the row bound to the first caption.
            val row = list.getChildAt(0)
            row.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(first, viewModel.selectedCaption)
            // Playback moves to the tapped caption's start: 1000 ms for the first caption.
            assertEquals(1000, viewModel.playbackPositionLiveData.value)
            assertEquals(listOf(true, false), viewModel.captionsLiveData.value!!.map { it.checked })

            // The row's layout is searched depth-first for its EditText.
            val field = findEditText(row)
            field.setText("one, two, three")
            // Typed text is stored in the adapter's editedCaptions under the CaptionsData the row
            // is bound to.
            assertEquals("one, two, three", (list.adapter as CaptionsAdapter).editedCaptions[first])
            // The row rebound to the second caption, as a recycled row is: typing edits that caption alone.
            (list.adapter as CaptionsAdapter).onBindViewHolder(list.getChildViewHolder(row) as D3.C0_2, 1)
            // The same field, now bound to position 1, should write under the second caption.
            field.setText("four, five")
            assertEquals("four, five", (list.adapter as CaptionsAdapter).editedCaptions[second])
            // The first caption's edit stays as it was typed, so the rebind must not let the old
            // binding's text writes continue.
            assertEquals("one, two, three", (list.adapter as CaptionsAdapter).editedCaptions[first])

            // leadingIcon closes the sheet.
            sheet.binding!!.leadingIcon.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(viewModel.selectedCaption)
            // Closing clears the selection and enables the preview scroller again.
            assertEquals(true, viewModel.captionsPreviewScrollerEnabled.value)
        }
    }

    @Test
    fun anEditedCaptionIsApplied() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val manager = CaptionsApiManager(NetworkAvailabilityInterceptor(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager))
        val repository = CaptionsProcessor2(app, AudioExtractor(FfmpegRunner(app)), CaptionsApi(manager), SegmentGrouper())
        val viewModel = EffectEditorCaptionsViewModel(app, EditorSessionHelper(), CaptionsProcessor(EditorSessionHelper(), repository))
        GlobalContext.getOrNull()?.let { GlobalContext.stopKoin() }
        startKoin { modules(module { viewModel { viewModel } }) }
        val first = CaptionsData(UUID.randomUUID(), 1000L, 3000L, "one two three")
        val second = CaptionsData(UUID.randomUUID(), 3000L, 5000L, "four five")
        viewModel.captionsLiveData.value = listOf(CheckableData(first, false), CheckableData(second, false))
        // One text effect is added per caption, so applying the edit has an effect to change.
        listOf(first, second).forEach { viewModel.addEffect(viewModel.createCaptionEffect(it)) }

        Robolectric.buildActivity(HostActivity::class.java).setup().use { controller ->
            val sheet = CaptionEditBottomSheet()
            sheet.show(controller.get().supportFragmentManager, "edit")
            shadowOf(Looper.getMainLooper()).idle()
            val list = sheet.binding!!.recyclerView
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            val row = list.getChildAt(0)
            row.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            findEditText(row).setText("one, two, three")
            // Playback is moved to 4000 ms so the check further down can see it set back to 1000
            // ms, the edited caption's start.
            viewModel.seekToCaption(4000)

            // trailingIcon applies the edits.
            sheet.binding!!.trailingIcon.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Only the first caption takes the typed text; the second keeps "four five".
            assertEquals(listOf("one, two, three", "four five"), viewModel.captionsLiveData.value!!.map { (it.data as CaptionsData).text })
            // Applying keeps each caption's uuid and the list's order.
            assertEquals(listOf(first.uuid, second.uuid), viewModel.captionsLiveData.value!!.map { (it.data as CaptionsData).uuid })
            val edited = viewModel.effects.filterIsInstance<TextEffect>().single { it.uuid.uuid == first.uuid }
            assertEquals("one, two, three", edited.appearanceParams.text)
            // The edited effect keeps its 1000 ms start on the timeline.
            assertEquals(1000L, edited.startOnTimelineMs)
            // The timeline holds an effect equal to the edited one.
            assertEquals(edited, viewModel.timelineEffects.single { it.uuid.uuid == first.uuid })
            assertEquals("four five", viewModel.effects.filterIsInstance<TextEffect>().single { it.uuid.uuid == second.uuid }.appearanceParams.text)
            assertEquals(1000, viewModel.playbackPositionLiveData.value)
            // After applying, the sheet has no dialog.
            assertNull(sheet.dialog)
        }
    }

    /**
     * Searches depth-first. A leaf that is not an EditText fails the ViewGroup cast, and
     * runCatching turns that failure into null so the search moves to the next child. A subtree
     * without a field makes firstNotNullOf throw, which the caller's runCatching also absorbs. At
     * the top level, a row with no EditText anywhere throws.
     */
    private fun findEditText(view: View): EditText =
        if (view is EditText) view else (0 until (view as android.view.ViewGroup).childCount).map { view.getChildAt(it) }
            .firstNotNullOf { runCatching { findEditText(it) }.getOrNull() }
}
