package app.autocut.data

import app.autocut.data.ThemeLoadState as Progress
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ProgressCounter {
    suspend fun FlowCollector<Progress>.count() {
        // Emits 101 values, 0 to 100 inclusive, about 4 s in total.
        for (i in 0..100) {
            emit(ThemeLoadProgress(i))
            delay(40)
        }
    }
}
