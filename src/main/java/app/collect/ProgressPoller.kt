/*
 * While the scope is active, submits a new ProgressUpdate frame callback on every frame, built
 * from the owner and the progress read at the start.
 */
package app.collect

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// region Extensions
suspend fun CoroutineScope.ProgressPoller(owner: ProgressOwner) {
    // Read once, so every frame's event carries this same value.
    val lastProgress = progressOf(coroutineContext)

    while (isActive) {
        val event = ProgressUpdate(owner, lastProgress)
        withFrameNanos(event)
    }
}
// endregion
