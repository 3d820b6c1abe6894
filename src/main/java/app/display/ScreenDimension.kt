/*
 * Supplies the usable screen height or width in pixels as an Int function. Axis 0 means height and
 * any other value means width, and the two shared instances let callers pass either one as a
 * provider. Both measurements fetch the WindowManager. On API 30 and above they subtract
 * system-bar insets from the current window bounds; older versions read the default display's
 * metrics instead.
 */
package app.display

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager
import app.collect.CastAndTextUtils
import logging.Tracker

class ScreenDimension(
    val axis: Int,
) : Function0<Int> {

    companion object {
        @JvmField val heightProvider = ScreenDimension(axis = 0)
        @JvmField val widthProvider = ScreenDimension(axis = 1)
    }

    override operator fun invoke(): Int {
        return when (axis) {
            0 -> getScreenDimension()
            else -> getScreenWidth()
        }
    }

    fun getScreenDimension(): Int {
        val wm = CastAndTextUtils.getSystemService(
            Context.WINDOW_SERVICE,
            "null cannot be cast to non-null type android.view.WindowManager"
        ) as WindowManager
        // getInsetsIgnoringVisibility still counts bars that are hidden at the moment. For
        // example, bounds 2400 high with a top inset of 80 and a bottom inset of 48 give 2272.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = wm.currentWindowMetrics
            val insets =
                metrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            Tracker.log(
                "debug_new",
                "insets bottom ${insets.bottom} insets top ${insets.top}"
            )
            metrics.bounds.height() - insets.bottom - insets.top // return height in pixels
        } else {
            Tracker.log(
                "debug_new",
                "insets bottom }"
            )
            // On older versions heightPixels comes straight from getMetrics, with no inset
            // subtracted here.
            val dm = DisplayMetrics().also { wm.defaultDisplay.getMetrics(it) }
            dm.heightPixels // return height in pixels
        }
    }

    fun getScreenWidth(): Int {

        val wm = CastAndTextUtils.getSystemService(
            Context.WINDOW_SERVICE,
            "null cannot be cast to non-null type android.view.WindowManager"
        ) as WindowManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = wm.currentWindowMetrics
            val insets =
                metrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            metrics.bounds.width() - insets.left - insets.right // return width in pixels
        } else {
            val dm = DisplayMetrics().also { wm.defaultDisplay.getMetrics(it) }
            dm.widthPixels // return width in pixels
        }

    }

}
