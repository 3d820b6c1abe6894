/*
 * Sends ChatLogger output to Android Log under one tag, by default IVSChat, and marks each level
 * with its own colored prefix.
 */
package com.amazonaws.ivs.chat.messaging.logger

import android.util.Log

class SystemLogger(private val tag: String = "IVSChat") : ChatLogger {
    override fun debug(message: String) {
        Log.d(tag, "🟤 $message")
    }

    override fun error(message: String, throwable: Throwable?) {
        Log.e(tag, "🔴 $message", throwable)
    }

    override fun info(message: String) {
        Log.i(tag, "🟢 $message")
    }
}
