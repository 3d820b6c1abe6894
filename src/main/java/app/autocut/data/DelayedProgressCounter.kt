package app.autocut.data

import app.autocut.data.TrackDownloadState as Progress
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DelayedProgressCounter(private val name: String) {
    suspend fun FlowCollector<Progress>.count() {
        // Emits 101 values, 0 to 100, about 2 s in total.
        for (i in 0..100) {
            emit(TrackDownloading(name, i))
            delay(20)
        }
    }
}
