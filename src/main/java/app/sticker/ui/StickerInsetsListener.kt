package app.sticker.ui

import android.view.View
import android.view.WindowInsets

/** Keeps the sticker picker above the keyboard (missing; written from StickerPickerDialog): the IME's inset pads it. */
class StickerInsetsListener(private val dialog: StickerPickerDialog) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        val view = dialog.view
        view?.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.systemWindowInsetBottom)
        return insets
    }
}
