/*
 * Writes a copy of the gift, with its new name and status DOWNLOADED, through the raw DAO inside a
 * Room transaction. It then launches dispatchDownloadBatch with the batch size from the worker's
 * input data.
 */
package app.live.download

import app.gift.GiftContentEntity
import app.gifts.download.copy
import com.ellatro.core.data.live.worker.VideoDownloadWorker
import androidx.room.withTransaction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun completeGiftDownload(
    giftContent: GiftContentEntity,
    name: String,
    worker: VideoDownloadWorker
) {
    val downloadedGift = giftContent.copy(
        name = name,
        downloadStatus = "DOWNLOADED"
    )
    worker.giftRepository.repository.database.withTransaction {
        worker.giftRepository.repository.database.rawDao().update(downloadedGift)
    }

    // A missing or non-Int value gives -1, and no downloaded count can equal -1, so
    // dispatchDownloadBatch then returns early.
    val downloadBatchKey = worker.inputData.keyValueMap["download_batch_key"] as? Int ?: -1
    // Not awaited: this function returns before the batch check runs.
    CoroutineScope(Dispatchers.Default).launch {
        dispatchDownloadBatch(worker, downloadBatchKey)
    }
}
