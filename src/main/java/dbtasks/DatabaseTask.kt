package dbtasks

import app.gift.GiftContentEntity
import app.gift.GiftRepository

/**
 * The gift DAO's transaction blocks (nowhere; written from NotificationParams.saveGifts, kind 7, run inside the
 * database's transaction): each gift's row updated by its id, as the stored gifts' download state changes.
 */
class DatabaseTask(private val repository: GiftRepository, private val kind: Int, private val gifts: ArrayList<*>) : suspend () -> Unit {
    override suspend fun invoke() {
        val db = repository.database.openHelper.writableDatabase
        for (item in gifts) {
            val g = item as GiftContentEntity
            db.execSQL(
                "UPDATE gift_content SET id = ?, name = ?, description = ?, coins = ?, priority = ?, minLevel = ?, enabled = ?, " +
                    "isVisible = ?, isPrivate = ?, animationType = ?, duration = ?, animationUrl = ?, localPath = ?, imageUrl = ?, " +
                    "createdAt = ?, updatedAt = ?, downloadStatus = ?, sortingOrder = ? WHERE id = ?",
                arrayOf<Any?>(g.id, g.name, g.description, g.coins, g.priority, g.minLevel, if (g.enabled) 1 else 0,
                    if (g.visible) 1 else 0, if (g.isPrivate) 1 else 0, g.animationType, g.duration, g.animationUrl,
                    g.localPath, g.imageUrl, g.createdAt, g.updatedAt, g.downloadStatus, g.sortingOrder, g.id),
            )
        }
    }
}
