package app.gifts.download

import app.gift.GiftContentEntity

/**
 * The Kotlin copy() that the gift download's callers use on the Java GiftContentEntity (a data class's copy, with the
 * two fields they change): hands on to the entity's own copy, which keeps every other field.
 */
fun GiftContentEntity.copy(localPath: String? = this.localPath, downloadStatus: String = this.downloadStatus): GiftContentEntity =
    GiftContentEntity.copy(this, localPath, downloadStatus, 0)
