package app.layout

import android.graphics.Rect
import android.view.View

/**
 * Written from its caller (`DispatchingTouchListener` kind 1, the record button's drag): the view's rectangle in
 * screen coordinates, its top compared with a touch's rawY.
 */
val View.screenBounds: Rect
    get() {
        val location = IntArray(2)
        getLocationOnScreen(location)
        return Rect(location[0], location[1], location[0] + width, location[1] + height)
    }
