/*
 * Converts StickerPaginationDTO to and from a JSON object keyed "offset", "total_count" and
 * "count"; the last two feed totalCount and returnedCount. fromJson takes the keys in any order
 * and requires all three to be present and non-null. toJson writes them in that order. One
 * intAdapter reads and writes every field.
 */
package com.fenriro.sdk.veui.data.stickers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class StickerPaginationDTOJsonAdapter(moshi: Moshi) : JsonAdapter<StickerPaginationDTO>() {
    /**
     * Positions 0 to 2 here correspond to offset, totalCount and returnedCount in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("offset", "total_count", "count")

    /**
     * The "offset" label does not restrict this adapter; it also serves totalCount and
     * returnedCount.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "offset"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): StickerPaginationDTO {
        var offset: Int? = null
        var totalCount: Int? = null
        var returnedCount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> offset = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("offset", "offset", reader)

                1 -> totalCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalCount", "total_count", reader)

                // The JSON key "count" fills returnedCount, so errors name both, for example
                // returnedCount and count.
                2 -> returnedCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("returnedCount", "count", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Example: {"count":25,"total_count":100,"offset":50} yields StickerPaginationDTO(50, 100,
        // 25); dropping "count" throws for returnedCount.
        return StickerPaginationDTO(
            offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
            totalCount = totalCount ?: throw Util.missingProperty("totalCount", "total_count", reader),
            returnedCount = returnedCount ?: throw Util.missingProperty("returnedCount", "count", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: StickerPaginationDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("offset")
        intAdapter.toJson(writer, value.offset)
        writer.name("total_count")
        intAdapter.toJson(writer, value.totalCount)
        writer.name("count")
        intAdapter.toJson(writer, value.returnedCount)
        writer.endObject()
    }

    /**
     * 42 is 21 prefix characters, plus 20 for the name, plus 1 parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("StickerPaginationDTO").append(')')
    }
}
