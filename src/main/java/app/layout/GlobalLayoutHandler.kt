package app.layout

import android.view.ViewTreeObserver
import app.sticker.ui.StickerPickerDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The sticker picker's layout listener (missing; written from StickerPickerDialog, kind 1): whenever its layout
 * changes (the keyboard shown or hidden), the sheet stays expanded.
 */
class GlobalLayoutHandler(private val dialog: StickerPickerDialog, private val kind: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        (dialog.dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
