/*
 * One page of sticker results: the sticker list and optional pagination.
 */
package com.fenriro.sdk.veui.data.stickers

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StickerResponse(val data: List<StickerGifDTO>, val pagination: StickerPaginationDTO?)
