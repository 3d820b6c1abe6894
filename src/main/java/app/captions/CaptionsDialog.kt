package app.captions

import android.content.Context

/**
 * The captions style sheet's dialog under the name CaptionsBottomSheet.onCreateDialog calls: the first commit's
 * BackPressDialog in its mode 0 (back goes to the sheet's own back, handleCaptionState).
 */
@Suppress("FunctionName")
fun CaptionsDialog(sheet: CaptionsBottomSheet, context: Context, theme: Int) = BackPressDialog(sheet, context, theme, 0)
