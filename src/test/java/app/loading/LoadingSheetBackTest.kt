/*
 * Drives LoadingScreenController on a Robolectric HostActivity. show() is given a state and a
 * cancel callback, and the main looper is idled so the sheet fragment is added. Back is then
 * pressed on the sheet's dialog, or its cancel button is clicked. A back press is expected to
 * leave a draft export showing without a cancel. For a plain export, back is expected to call the
 * callback once and remove the fragment tagged EditorLoadingScreen. Import shows its title string,
 * and progress set before the view exists still reaches the SeekBar.
 */
package app.loading

import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.app.ellatro.R
import app.editor4.LoadingState
import host.HostActivity
import launch.ProgramTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The editor's loading sheet (its dialog the first commit's BackPressDialog, mode 1), shown as the editor's
 * LoadingScreenController shows it: back cancels an import or export, but is ignored while a draft is exported;
 * its title shows the state's and its cancel button (DialogShowListener case 12, ActionCallback 27) cancels it.
 */
@RunWith(ProgramTestRunner::class)
class LoadingSheetBackTest {

    @Test
    fun backCancelsTheSheetExceptWhileADraftIsExported() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // Both backOn calls share this counter, so the count is cumulative: 0 after the draft, 1
        // after the export.
        var cancelled = 0
        // Each call makes its own controller, so every state gets a sheet of its own.
        fun backOn(state: LoadingState): LoadingSheetFragment {
            val controller = LoadingScreenController()
            controller.show(activity.supportFragmentManager, state) { cancelled++ }
            // Idling runs the pending fragment transaction, so the sheet and its dialog exist
            // before they are read.
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = controller.fragment.get() as LoadingSheetFragment
            sheet.requireDialog().onBackPressed()
            // The second idle lets any dismissal started by the back press finish before the
            // caller asserts.
            shadowOf(Looper.getMainLooper()).idle()
            return sheet
        }

        val draft = backOn(LoadingState.EXPORT_DRAFT)
        assertEquals(0, cancelled)
        assertEquals(true, draft.requireDialog().isShowing)
        // The draft sheet is removed at once so it is gone before the export sheet is shown under
        // the same tag.
        draft.dismissNow()

        val export = backOn(LoadingState.EXPORT)
        assertEquals(1, cancelled)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("EditorLoadingScreen"))
        assertEquals(false, export.isAdded)
    }

    @Test
    fun theTitleShowsAndCancelCancels() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        var cancelled = 0
        val controller = LoadingScreenController()
        controller.show(activity.supportFragmentManager, LoadingState.IMPORT) { cancelled++ }
        // Progress is set before the looper is idled, before the sheet's view exists, so the test
        // expects the value to be held and applied once the view is made.
        controller.updateProgress(30)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = controller.fragment.get() as LoadingSheetFragment
        val title = sheet.requireView().findViewById<TextView>(R.id.loadingScreenTitle)
        assertEquals(activity.getString(R.string.loading_sheet_import_title), title.text.toString())
        assertEquals(30, sheet.requireView().findViewById<SeekBar>(R.id.loadingScreenProgressView).progress)

        // The click runs synchronously, and the idle that follows lets the fragment's removal
        // complete.
        sheet.requireView().findViewById<View>(R.id.loadingScreenCancelButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, cancelled)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("EditorLoadingScreen"))
    }
}
