package app.session.ui

import android.view.KeyEvent
import com.app.ellatro.R
import com.app.ellatro.databinding.ToastCustom2Binding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import host.HostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The rules that the screens built on BaseBottomSheetFragment rest on: the sheet opens expanded, can't be swiped
 * away, back doesn't close it, and the binding lives only as long as the view.
 */
@RunWith(ProgramTestRunner::class)
class BottomSheetBaseTest {
    class Sheet : BaseBottomSheetFragment<ToastCustom2Binding>({ inflater, parent, attach ->
        ToastCustom2Binding.bind(inflater.inflate(R.layout.toast_custom_2, parent, attach))
    }) {
        var boundText: Any? = null
        override fun setupBinding(binding: ToastCustom2Binding) {
            binding.textMessage.text = "sheet"
            boundText = binding.textMessage.text
        }
        fun currentBinding(): ToastCustom2Binding? = getBinding()
    }

    @Test
    fun opensExpandedAndBackDoesNotCloseIt() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val sheet = Sheet()
        sheet.show(activity.supportFragmentManager, "sheet")
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()

        assertEquals("sheet", sheet.boundText.toString())
        val dialog = sheet.dialog as BottomSheetDialog
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, dialog.behavior.state)
        assertFalse(dialog.behavior.isHideable)

        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.isShowing)
        assertNotNull(sheet.currentBinding())

        // The binding is cleared with the view: reading it afterwards fails instead of handing out dead views.
        sheet.dismissNow()
        assertThrows(NullPointerException::class.java) { sheet.currentBinding() }
    }
}
