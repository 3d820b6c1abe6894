/*
 * Closes a bottom-sheet screen. run must be called from a coroutine, and it suspends while the
 * sheet hides.
 */
package app.compose.content

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.navigation.NavController

@OptIn(ExperimentalMaterial3Api::class)
class DelayedNotify(
        private val loader: SheetState,
        private val navigationController: NavController,
) {

    suspend fun run() {
        // hide() finishes before popBackStack() is called.
        loader.hide()

        // On an empty back stack this returns false, which is ignored.
        navigationController.popBackStack()
    }
}
