package app.loading

import android.os.Looper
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
 * LoadingScreenController shows it: back cancels an import or export, but is ignored while a draft is exported.
 */
@RunWith(ProgramTestRunner::class)
class LoadingSheetBackTest {

    @Test
    fun backCancelsTheSheetExceptWhileADraftIsExported() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        var cancelled = 0
        fun backOn(state: LoadingState): LoadingSheetFragment {
            val controller = LoadingScreenController()
            controller.show(activity.supportFragmentManager, state) { cancelled++ }
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = controller.fragment.get() as LoadingSheetFragment
            sheet.requireDialog().onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            return sheet
        }

        val draft = backOn(LoadingState.EXPORT_DRAFT)
        assertEquals(0, cancelled)
        assertEquals(true, draft.requireDialog().isShowing)
        draft.dismissNow()

        val export = backOn(LoadingState.EXPORT)
        assertEquals(1, cancelled)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("EditorLoadingScreen"))
        assertEquals(false, export.isAdded)
    }
}
