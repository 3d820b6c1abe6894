/*
 * Captures touches over the camera view and hands each non-null event to a scale gesture holder
 * and, while exposureGestureEnabled is true, first to an exposure and tap gesture holder. The
 * holders' handlers read cameraGestureCallback only when they fire, so the callback can be set or
 * replaced after construction, and while it is null the events are dropped.
 */
package com.fenriro.sdk.cameraui.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.messaging.CameraGestureCallback
import camera.GestureHolder
import common.ScaleGestureHolder

internal class CameraGesturesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    private val scaleGestureHolder = ScaleGestureHolder(context).apply {
        onScale = { cameraGestureCallback?.onScale() }
    }
    private val gestureHolder = GestureHolder(context).apply {
        onExposure = { minValue -> cameraGestureCallback?.onExposure(minValue) }
        onTap = { cameraGestureCallback?.onTap() }
    }

    var cameraGestureCallback: CameraGestureCallback? = null

    var exposureGestureEnabled: Boolean = true

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return super.onTouchEvent(event)

        when {
            exposureGestureEnabled -> {
                gestureHolder.onTouchEvent(event)
                scaleGestureHolder.onTouchEvent(event)
            }
            else -> scaleGestureHolder.onTouchEvent(event)
        }

        // Returning true for every event, even when no holder reacts, keeps the rest of each
        // gesture coming to this view.
        return true
    }
}
