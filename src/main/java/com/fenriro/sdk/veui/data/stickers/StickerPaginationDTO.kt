/*
 * Sticker paging data: offset, total count and returned count.
 */
package com.fenriro.sdk.veui.data.stickers

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StickerPaginationDTO(val offset: Int, val totalCount: Int, val returnedCount: Int)
