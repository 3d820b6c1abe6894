package app.extensions

import android.view.View

/** A view's click as the auto-cut progress dialog sets it (nowhere in the first commit; written from that caller). */
fun View.onClick(action: () -> Unit) = setOnClickListener { action() }
