/*
 * Base for bottom sheets that open fully expanded, up to the screen's height, and that neither
 * swipe nor the back key can close; its event callbacks are fixed as no-ops.
 */
package app.session.ui

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.events.Event
import app.events.EventListener

/**
 * Base class for bottom sheet fragments that open fully expanded and cannot be hidden.
 */
abstract class SimpleBottomSheetFragment() : BottomSheetDialogFragment(), EventListener {
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Returning true for the back key consumes it, so the dialog stays open; every other key
        // returns false and is handled as usual.
        dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    final override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            maxHeight = resources.displayMetrics.heightPixels
            state = BottomSheetBehavior.STATE_EXPANDED
            // With hiding off, dragging the sheet down cannot dismiss it.
            isHideable = false
        }
    }

    /**
     * Final, so subclasses cannot take events through this listener.
     */
    final override fun onEvent(event: Event) {
        //no-op
    }

    final override fun onLifecycleEvent() {
        //no-op
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
