/*
 * Waits 100 ms, then seeks the player to 0 and starts playback through setPlayState(true, true).
 */
package app.editor.music

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ShowAfterDelayCoroutine(
    private val viewModel: ZenteToViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(100L)
        viewModel.seekPlayer(0)
        viewModel.setPlayState(true, true)
    }
}
