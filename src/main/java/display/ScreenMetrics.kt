package display

import android.content.res.Resources

/** Missing from the first commit: the screen's size in pixels (the live stage keeps its co-hosts clear of its top and bottom). */
object ScreenMetrics {
    @JvmStatic
    fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
