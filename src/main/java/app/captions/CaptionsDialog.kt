package app.captions

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The captions style sheet's dialog (missing; written from CaptionsBottomSheet.onCreateDialog): back goes to the
 * sheet's own back (handleCaptionState), as the first commit's BackPressDialog does in its mode 0.
 */
class CaptionsDialog(private val sheet: CaptionsBottomSheet, context: Context, theme: Int) : BottomSheetDialog(context, theme) {
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = sheet.handleCaptionState()
}
