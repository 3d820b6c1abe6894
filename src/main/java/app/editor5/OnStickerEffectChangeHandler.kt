package app.editor5

import app.editor4.StickerEffectCreationParams

/** The sticker picker's host (missing; written from StickerPickerDialog): takes the sticker picked to be placed. */
interface OnStickerEffectChangeHandler {
    fun onStickerEffectChanged(params: StickerEffectCreationParams)
}
