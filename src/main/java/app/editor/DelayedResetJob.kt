/*
 * After a suspending 200 ms delay, sets the player status to variantE.
 */
package app.editor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedResetJob(
    private val viewModel: EditorViewModel
) {

    suspend fun run(scope: CoroutineScope) {
        delay(200)
        viewModel.playerStatusState.value = StateSingleton.variantE
    }
}
