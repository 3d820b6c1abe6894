package com.app.ellatro.features.wallet.purchase.presentation.fragments

import android.app.Dialog
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/*
 * What RechargeCoinsFragment's show listener calls once its sheet is shown; the first commit's show listener for this
 * screen (DialogShowListener kind 8, pending) does the same steps.
 */

/** The shown sheet's window: nothing dimmed behind it, a see-through background. */
fun setupView(fragment: Fragment, dialog: Dialog) {
    if ((fragment as? DialogFragment)?.dialog !is BottomSheetDialog) return
    dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
}

/** Opens the sheet fully. */
fun DialogFragment.toCentralized() {
    (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
}
