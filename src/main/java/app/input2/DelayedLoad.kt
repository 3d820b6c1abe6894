/*
 * Suspends for the watcher's delay in milliseconds, then passes the value to its callback.
 */
package app.input2

suspend fun DebouncedTextWatcher.delayedLoad(value: String) {
    val delayMs = this.delayMillis
    kotlinx.coroutines.delay(delayMs)
    this.callback(value)
}
