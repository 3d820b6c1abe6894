/*
 * After a suspending 300 ms delay, sets the player status to variantA.
 */
package app.editor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedStateJob(
    private val viewModel: EditorViewModel
) {

    suspend fun run(scope: CoroutineScope) {
        delay(300)
        viewModel.playerStatusState.value = StateSingleton.variantA
    }
}
