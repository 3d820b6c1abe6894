/*
 * Converts StickerGifDTO.Images to and from a JSON object whose "fixed_height_small" key fills
 * preview and whose "original" key fills original. Both entries are optional: fromJson does not
 * reject a missing entry and leaves it null. A single gifDataAdapter reads and writes both
 * entries.
 */
package com.fenriro.sdk.veui.data.stickers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class StickerGifDTO_ImagesJsonAdapter(moshi: Moshi) : JsonAdapter<StickerGifDTO.Images>() {
    /**
     * Index 0 maps to preview and index 1 maps to original in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("fixed_height_small", "original")

    private val gifDataAdapter: JsonAdapter<StickerGifDTO.GifData?> = moshi.adapter(
        StickerGifDTO.GifData::class.java, emptySet(), "preview"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): StickerGifDTO.Images {
        var preview: StickerGifDTO.GifData? = null
        var original: StickerGifDTO.GifData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Example: {"original":{"url":"u"}} yields Images(preview = null, original =
                // GifData("u")).
                0 -> preview = this.gifDataAdapter.fromJson(reader)
                1 -> original = this.gifDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return StickerGifDTO.Images(preview, original)
    }

    /**
     * A null preview or original is passed to gifDataAdapter unchanged; only a null Images is
     * refused.
     */
    override fun toJson(writer: JsonWriter, value: StickerGifDTO.Images?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("fixed_height_small")
        gifDataAdapter.toJson(writer, value.preview)
        writer.name("original")
        gifDataAdapter.toJson(writer, value.original)
        writer.endObject()
    }

    /**
     * 42 is 21 prefix characters, plus 20 for the name, plus 1 parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("StickerGifDTO.Images").append(')')
    }
}
