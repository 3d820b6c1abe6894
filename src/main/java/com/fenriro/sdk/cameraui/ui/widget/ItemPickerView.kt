/*
 * Lays out item views in a row and lets the user pick one by touch: when the finger lifts, the
 * child whose horizontal span contains the touch x becomes the only selected child, matched by
 * tag, and its tag goes to changeCallback.
 */
package com.fenriro.sdk.cameraui.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import camera.ChangeCallback

internal class ItemPickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    var changeCallback: ChangeCallback? = null

    init {
        orientation = HORIZONTAL
        // Selects the item under the finger and reports the change.
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Touches past the last child or between children select nothing and report
                // nothing.
                children.firstOrNull { event.x >= it.left && event.x < it.right }?.let { touched ->
                    setSelectedByTag(touched.tag)
                    changeCallback?.onChanged(touched.tag)
                }
            }
            true
        }
    }

    fun setItems(items: List<View>) {
        // Appends to the existing children without removing them.
        items.forEach(::addView)
    }

    fun setSelectedByTag(value: Any) {
        children.forEach {
            // Children with a null tag are never selected.
            it.isSelected = it.tag == value
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
