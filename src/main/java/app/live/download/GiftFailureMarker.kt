/*
 * Marks a gift's download as FAILED by writing a copy through the raw DAO inside a Room
 * transaction; dispatchDownloadBatch counts such gifts as no longer pending.
 */
package app.live.download

import app.gift.GiftContentEntity
import app.gifts.download.copy
import com.ellatro.core.data.live.worker.VideoDownloadWorker
import androidx.room.withTransaction

suspend fun markGiftFailed(giftContent: GiftContentEntity, worker: VideoDownloadWorker) {
    val failedGift = giftContent.copy(downloadStatus = "FAILED")
    worker.giftRepository.repository.database.withTransaction {
        worker.giftRepository.repository.database.rawDao().update(failedGift)
    }
}
