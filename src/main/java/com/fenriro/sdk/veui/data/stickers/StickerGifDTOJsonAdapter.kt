/*
 * Converts StickerGifDTO to and from a JSON object keyed "id", "images" and "title", all three
 * required and non-null. fromJson accepts the keys in any order, drops unknown ones and builds the
 * DTO after the object closes. toJson writes the keys in a fixed order. Nested image data is
 * passed to imagesAdapter.
 */
package com.fenriro.sdk.veui.data.stickers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class StickerGifDTOJsonAdapter(moshi: Moshi) : JsonAdapter<StickerGifDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "images", "title")

    /**
     * One string adapter serves both id and title; the "id" label does not limit it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val imagesAdapter: JsonAdapter<StickerGifDTO.Images?> =
        moshi.adapter(
            StickerGifDTO.Images::class.java,
            emptySet(),
            "images"
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): StickerGifDTO {
        var id: String? = null
        var images: StickerGifDTO.Images? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                // Although imagesAdapter is typed nullable, a null result for images is rejected
                // here because StickerGifDTO requires a value.
                1 -> images = this.imagesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("images", "images", reader)

                2 -> title =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)

                -1 -> {
                    // Keys other than the three listed return -1 and are skipped whole, including
                    // any nested objects.
                    reader.skipName()
                    reader.skipValue()
                }

                else -> {}
            }
        }

        reader.endObject()
        // Example: {"title":"cat","id":"a1"} with no images fails on images, because id and title
        // were both found.
        return StickerGifDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            images = images ?: throw Util.missingProperty("images", "images", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: StickerGifDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("images")
        imagesAdapter.toJson(writer, value.images)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    /**
     * 35 is 21 prefix characters, plus 13 for the name, plus 1 parenthesis.
     */
    override fun toString(): String = buildString(capacity = 35) {
        append("GeneratedJsonAdapter(").append("StickerGifDTO").append(')')
    }
}
