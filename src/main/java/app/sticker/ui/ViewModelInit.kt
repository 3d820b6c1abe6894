package app.sticker.ui

import org.koin.core.parameter.parametersOf

/**
 * The sticker picker's lazy values (missing; written from StickerPickerDialog): kind 0 the image loader's
 * parameters (the dialog itself), kind 2 the grid's adapter, whose tapped sticker goes to the host and closes the
 * picker.
 */
class ViewModelInit(private val dialog: StickerPickerDialog, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> parametersOf(dialog)
        2 -> StickerAdapter(dialog.analytics as app.haptics.ImageLoader) { params ->
            if (params != null) {
                dialog.stickerCallback?.onStickerEffectChanged(params)
                dialog.dismiss()
            }
        }
        else -> throw IllegalArgumentException("ViewModelInit kind $kind")
    }
}
