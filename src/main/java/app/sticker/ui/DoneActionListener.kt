package app.sticker.ui

import android.content.Context
import android.view.inputmethod.InputMethodManager

/** The sticker search's done key (missing; written from DialogShowListener case 13): the keyboard is put away. */
class DoneActionListener(private val dialog: StickerPickerDialog, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val view = dialog.view ?: return
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
