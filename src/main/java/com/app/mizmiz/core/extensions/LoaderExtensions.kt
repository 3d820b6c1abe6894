package com.app.mizmiz.core.extensions

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ProgressBar
import com.google.android.material.snackbar.Snackbar

/** The loader on screen, at most one. */
private var customLoader: Dialog? = null

/** Covers the screen with a spinner that can't be cancelled until [dismissCustomLoader]. */
fun Context.showCustomLoader() {
    if (customLoader?.isShowing == true) return
    customLoader = Dialog(this).apply {
        setContentView(ProgressBar(context))
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        show()
    }
}

/** Takes the loader away. */
fun Context.dismissCustomLoader() {
    customLoader?.dismiss()
    customLoader = null
}

/** Shows [message] in a snackbar under this view; an [action] label closes it. */
fun View.showSnackbar(message: String, duration: Int, action: String? = null) {
    val snackbar = Snackbar.make(this, message, duration)
    if (action != null) snackbar.setAction(action) { snackbar.dismiss() }
    snackbar.show()
}
