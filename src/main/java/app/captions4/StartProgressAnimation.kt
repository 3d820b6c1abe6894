/*
 * Runs the progress animation on the Default dispatcher and suspends until it returns.
 */
package app.captions4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CaptionsProcessor.startProgressAnimation() {
    withContext(Dispatchers.Default) {
        animateProgress(this)
    }
}
