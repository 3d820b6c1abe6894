/*
 * Three-level logging contract; error accepts a null throwable.
 */
package com.amazonaws.ivs.chat.messaging.logger

interface ChatLogger {
    fun debug(message: String)
    fun error(message: String, throwable: Throwable?)
    fun info(message: String)
}
