/*
 * Switches to the main dispatcher and calls invokeSuspend once on a new
 * ProfileUploadSuccessCoroutine.
 */
package app.work

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [DeferredLoadMainCoroutine] on the main dispatcher.
 */
class DeferredLoadCoroutine {
    public suspend fun run() {
        withContext(Dispatchers.Main) {
            ProfileUploadSuccessCoroutine(2, null).invokeSuspend(Unit)
        }
    }
}
