package userdata

import app.gift.GiftContentEntity
import app.gifts.download.copy
import notification.NotificationParams

/**
 * The stored gift contents as VideoDownloadWorker reads and marks them (over the gift_content DAO's
 * NotificationParams, AppComponent.createGiftParams).
 */
class LocalGiftRepository(private val gifts: NotificationParams) {
    suspend fun getAllGifts(): List<GiftContentEntity> = gifts.getAllGifts()

    suspend fun markDownloadFailed(gift: GiftContentEntity) {
        gifts.saveGifts(listOf(gift.copy(downloadStatus = "FAILED")))
    }

    suspend fun markDownloaded(gift: GiftContentEntity, localPath: String) {
        gifts.saveGifts(listOf(gift.copy(localPath = localPath, downloadStatus = "DOWNLOADED")))
    }
}
