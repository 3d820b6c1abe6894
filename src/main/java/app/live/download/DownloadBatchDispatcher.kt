/*
 * Runs after a gift finishes downloading. It checks whether the worker's whole batch has left the
 * pending state and, if so, passes up to three pending gifts to reportDownloadedGifts on a
 * background coroutine.
 */
package app.live.download

import com.ellatro.core.data.live.worker.VideoDownloadWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun dispatchDownloadBatch(worker: VideoDownloadWorker, batchSize: Int) {
    worker.collectPendingGifts()
    // Any status other than PENDING counts, so FAILED gifts also count toward the batch size.
    val downloaded = worker.giftRepository.getGiftsByIds(worker.gifts)
        .filterNot { it.downloadStatus == "PENDING" }

    // Report only once every gift of the batch has left the pending state
    if (worker.pendingGifts.isEmpty() || downloaded.size != batchSize) return

    // Takes at most three gifts. For example, five pending gifts give indices 0 to 2, and one
    // gives only index 0.
    val reportBatch = worker.pendingGifts.subList(0, minOf(3, worker.pendingGifts.size))
    CoroutineScope(Dispatchers.Default).launch {
        reportDownloadedGifts(worker, reportBatch)
    }
}
