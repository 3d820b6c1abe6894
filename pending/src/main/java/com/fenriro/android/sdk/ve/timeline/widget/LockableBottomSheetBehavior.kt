package com.fenriro.android.sdk.ve.timeline.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Bottom sheet behavior that ignores touch and nested scroll events, so the sheet can't be dragged
 */
class LockableBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {
    constructor() : super()
    /**
     * This constructor lets the behavior be declared from XML layout attributes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * These overrides return false or have empty bodies, so the base class handling for these
     * callbacks never runs.
     */
    override fun j(parent: CoordinatorLayout, child: V?, event: MotionEvent): Boolean = false
    override fun m(coordinatorLayout: CoordinatorLayout, child: V?, target: View): Boolean = false

    override fun n(
        coordinatorLayout: CoordinatorLayout,
        child: V?,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
    }

    override fun s(
        coordinatorLayout: CoordinatorLayout,
        child: V?,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean = false

    override fun t(coordinatorLayout: CoordinatorLayout, child: V?, target: View, type: Int) {
    }

    override fun u(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean = false
}
