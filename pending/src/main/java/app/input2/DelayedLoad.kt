package app.input2

import com.bumptech.glide.c_2

/**
 * callback receives the value only after the preceding call returns.
 */
suspend fun DebouncedTextWatcher.delayedLoad(value: String) {
    val delayMs = this.delayMs
    c_2.F(delayMs)
    this.callback(value)
}
