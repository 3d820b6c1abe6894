/*
 * Marks a batch of gifts as downloading, saves them through the app settings, then schedules one
 * WorkManager request per gift for VideoDownloadWorker.
 */
package app.gifts.download

import app.gift.GiftContentEntity
import androidx.work.OneTimeWorkRequest.Builder as OneTimeWorkRequestBuilder
import androidx.work.Data as WorkData
import androidx.work.WorkManager as WorkScheduler
import com.app.ellatro.features.home.config.AppViewModel
import com.ellatro.core.data.live.worker.VideoDownloadWorker
import notification.NotificationParams

class GiftDownloadEnqueuer(
    private val viewModel: AppViewModel,
    private val gifts: List<GiftContentEntity>,
    private val batchKey: Int
) {

    suspend fun enqueue() {
        // The status is saved before any work is enqueued; with an empty list, an empty list is
        // saved and nothing is enqueued.
        val updatedGifts = gifts.map { it.copy(downloadStatus = "DOWNLOADING") }
        (viewModel.appSettings as NotificationParams).saveGifts(ArrayList(updatedGifts))
        // Each request carries its own gift as JSON, the shared batch key and a JSON array of
        // every gift id in the batch, so a worker can see the whole batch.
        gifts.forEach { gift ->
            val data = WorkData(hashMapOf(
                "gift_content_json"  to viewModel.gson.toJson(gift),
                "download_batch_key" to batchKey,
                "list_of_gift"       to viewModel.gson.toJson(gifts.map { it.id })
            ))
            WorkData.toByteArrayInternal(data)
            val builder = OneTimeWorkRequestBuilder(VideoDownloadWorker::class.java)
            builder.setInputData(data)
            val request = builder.build()
            WorkScheduler.getInstance(viewModel.context)
                .enqueue(request)
        }
    }
}
