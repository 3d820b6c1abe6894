/*
 * Converts StickerResponse to and from a JSON object keyed "data" and "pagination". fromJson
 * requires a non-null data array but treats pagination as optional, so a response without it still
 * parses. toJson writes both keys. Array elements are handled through listAdapter.
 */
package com.fenriro.sdk.veui.data.stickers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class StickerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StickerResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "pagination")

    /**
     * Built for List<StickerGifDTO>, so each element must satisfy that type's required id, images
     * and title.
     */
    private val listAdapter: JsonAdapter<List<StickerGifDTO>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, StickerGifDTO::class.java),
        emptySet(),
        "data",
    )

    private val paginationAdapter: JsonAdapter<StickerPaginationDTO?> = moshi.adapter(
        StickerPaginationDTO::class.java, emptySet(), "pagination"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): StickerResponse {
        var data: List<StickerGifDTO>? = null
        var pagination: StickerPaginationDTO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Errors for data name the property "data_" and the JSON key "data".
                0 -> data = this.listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)

                // Stored without a null check; an absent key leaves pagination null.
                1 -> pagination = this.paginationAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Example: {"data":[]} yields StickerResponse(emptyList(), null), while
        // {"pagination":null} alone throws for data.
        return StickerResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
            pagination = pagination
        )
    }

    override fun toJson(writer: JsonWriter, value: StickerResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        listAdapter.toJson(writer, value.data)
        writer.name("pagination")
        paginationAdapter.toJson(writer, value.pagination)
        writer.endObject()
    }

    /**
     * 37 is 21 prefix characters, plus 15 for the name, plus 1 parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("StickerResponse").append(')')
    }
}
