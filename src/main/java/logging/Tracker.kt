package logging

import android.util.Log

/** The app's debug log as ScreenDimension and JoinStreamCollector call it: one line to logcat. */
object Tracker {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
