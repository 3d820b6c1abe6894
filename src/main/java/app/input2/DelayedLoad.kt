package app.input2

import kotlinx.coroutines.delay

/**
 * callback receives the value only after the preceding call returns.
 */
suspend fun DebouncedTextWatcher.delayedLoad(value: String) {
    val delayMs = this.delayMillis
    delay(delayMs)
    this.callback(value)
}
