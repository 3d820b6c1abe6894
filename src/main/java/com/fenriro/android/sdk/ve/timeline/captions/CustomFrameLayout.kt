/*
 * A FrameLayout that passes every touch event it receives to an optional listener and claims the
 * gesture, so later events of the gesture keep arriving.
 */
package com.fenriro.android.sdk.ve.timeline.captions

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class CustomFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    private var motionEventListener: ((MotionEvent) -> Unit)? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no listener set, events are still consumed but nothing sees them.
        motionEventListener?.invoke(event)
        // always consume the event
        return true
    }

    fun setMotionEventListener(listener: (MotionEvent) -> Unit) {
        motionEventListener = listener
    }
}
