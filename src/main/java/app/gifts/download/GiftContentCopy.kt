package app.gifts.download

import app.gift.GiftContentEntity

/**
 * The Kotlin copy() that the gift download's callers use on the Java GiftContentEntity (a data class's copy, with the
 * fields they change: the name, the local path, the status): hands on to the entity's own copy, which keeps every
 * other field; a new name makes the entity anew with it.
 */
fun GiftContentEntity.copy(name: String = this.name, localPath: String? = this.localPath, downloadStatus: String = this.downloadStatus): GiftContentEntity =
    GiftContentEntity.copy(this, localPath, downloadStatus, 0).let {
        if (name == it.name) it else GiftContentEntity(it.id, name, it.description, it.coins, it.priority, it.minLevel, it.enabled,
            it.visible, it.isPrivate, it.animationType, it.duration, it.animationUrl, it.localPath, it.imageUrl, it.createdAt,
            it.updatedAt, it.downloadStatus, it.sortingOrder)
    }
