package userdata

import app.gift.GiftContentEntity
import app.gifts.download.copy
import notification.NotificationParams

/**
 * The stored gift contents as VideoDownloadWorker reads and marks them (over the gift_content DAO's
 * NotificationParams, AppComponent.createGiftParams).
 */
class LocalGiftRepository(private val gifts: NotificationParams) {
    @Suppress("UNCHECKED_CAST")
    suspend fun getAllGifts(): List<GiftContentEntity> = gifts.getAllGifts() as List<GiftContentEntity>

    suspend fun markDownloadFailed(gift: GiftContentEntity) {
        gifts.saveGifts(arrayListOf(gift.copy(downloadStatus = "FAILED")))
    }

    suspend fun markDownloaded(gift: GiftContentEntity, localPath: String) {
        gifts.saveGifts(arrayListOf(gift.copy(localPath = localPath, downloadStatus = "DOWNLOADED")))
    }

    /** The stored gifts of these ids (the batch steps' check that a batch has left the pending state). */
    suspend fun getGiftsByIds(ids: List<Int>): List<GiftContentEntity> = getAllGifts().filter { it.id in ids }

    suspend fun saveGifts(list: List<GiftContentEntity>) {
        gifts.saveGifts(ArrayList(list))
    }

    /** The gift DAO's holder, whose database the batch steps write a gift's row through. */
    val repository: NotificationParams get() = gifts
}
