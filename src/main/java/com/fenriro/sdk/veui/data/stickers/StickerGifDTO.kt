/*
 * One GIF sticker with an id, a title and optional preview and original images, each a nullable
 * URL; preview comes from the JSON key "fixed_height_small".
 */
package com.fenriro.sdk.veui.data.stickers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StickerGifDTO(
    val id: String,
    val images: Images,
    val title: String,
) {
    @JsonClass(generateAdapter = true)
    data class Images(
        @Json(name = "fixed_height_small") val preview: GifData?,
        val original: GifData?,
    )

    @JsonClass(generateAdapter = true)
    data class GifData(val url: String?)
}
