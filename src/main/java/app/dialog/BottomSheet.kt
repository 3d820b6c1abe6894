package app.dialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The app's bottom-sheet dialog base (missing; written from StickerPickerDialog): Material's sheet as it is. */
open class BottomSheet : BottomSheetDialogFragment()
