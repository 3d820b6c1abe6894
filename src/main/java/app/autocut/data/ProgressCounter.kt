package app.autocut.data

import app.autocut.data.ThemeLoadState as Progress
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ProgressCounter {
    /** The last progress a processing run reported (VideoProcessingJob makes one counter a run, from 0). */
    var progress = 0

    constructor()

    constructor(progress: Int) {
        this.progress = progress
    }

    fun onProgress(progress: Int) {
        this.progress = progress
    }

    suspend fun FlowCollector<Progress>.count() {
        // Emits 101 values, 0 to 100 inclusive, about 4 s in total.
        for (i in 0..100) {
            emit(ThemeLoadProgress(i))
            delay(40)
        }
    }
}
