package app.dialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The app's bottom-sheet dialog base (missing; written from StickerPickerDialog): Material's sheet as it is. */
open class BottomSheet : BottomSheetDialogFragment() {
    /**
     * Written from its caller (camera.ActionCallback kind 26, the interactions sheet's pick): the sheet closes as a
     * cancel does, so its onCancel runs (the interactions sheet resets the editor's overlay there).
     */
    fun close() = requireDialog().cancel()
}
