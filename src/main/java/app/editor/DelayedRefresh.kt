/*
 * Waits 100 milliseconds, then sets the view model's session state to StateSingleton.variantG.
 */
package app.editor

import kotlinx.coroutines.delay

class DelayedRefresh(
    private val viewModel: EditorViewModel
) {
    suspend fun run() {
        delay(100)
        viewModel.sessionStateFlow.value = StateSingleton.variantG
    }
}
