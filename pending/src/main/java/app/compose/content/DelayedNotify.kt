package app.compose.content

import W.L1_2
import app.navigation2.v_2

class DelayedNotify(
        private val loader: L1_2,
        private val navigationController: v_2,
) {

    suspend fun run() {
        // b() finishes before q() is called.
        loader.b()

        navigationController.q()
    }
}
