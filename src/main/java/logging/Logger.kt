package logging

import android.util.Log

/** The app's debug log (callers: the upload workers, views and players): each call writes one line to logcat under its tag. */
object Logger {
    @JvmStatic
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
