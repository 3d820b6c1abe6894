package logging

import android.util.Log

/** Kotlin's form of the app's debug log (ColorResources.logDebug). */
fun logDebug(tag: String, message: String) {
    Log.d(tag, message)
}
