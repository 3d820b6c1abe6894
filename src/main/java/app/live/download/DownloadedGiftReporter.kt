/*
 * Saves a batch of gifts as downloaded, then enqueues one VideoDownloadWorker request per gift.
 * Each request carries the gift as JSON, the batch size and the JSON list of every id in the
 * batch.
 */
package app.live.download

import app.gift.GiftContentEntity
import app.gifts.download.copy
import com.ellatro.core.data.live.worker.VideoDownloadWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

suspend fun reportDownloadedGifts(
    worker: VideoDownloadWorker,
    gifts: List<GiftContentEntity>
) {
    // The save is awaited before any request is enqueued, so the DOWNLOADED statuses are written
    // first.
    worker.giftRepository.saveGifts(gifts.map { it.copy(downloadStatus = "DOWNLOADED") })

    // One follow-up work request per gift, each carrying the whole batch's ids
    gifts.forEach { gift ->
        val data = workDataOf(
            "gift_content_json" to worker.gson.toJson(gift),
            "download_batch_key" to gifts.size,
            "list_of_gift" to worker.gson.toJson(gifts.map { it.id })
        )
        WorkManager.getInstance(worker.applicationContext).enqueue(
            OneTimeWorkRequestBuilder<VideoDownloadWorker>()
                .setInputData(data)
                .build()
        )
    }
}
