/*
 * Converts CaptionsApiResponse to and from a JSON object keyed "text" and "segments". fromJson
 * takes the keys in any order and holds them in nullable locals until the object closes, then
 * builds the response. toJson writes both keys in that order. Segment elements are read and
 * written through segmentListAdapter.
 */
package com.fenriro.sdk.veui.data.captions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class CaptionsApiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CaptionsApiResponse>() {
    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "segments")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "text"
    )

    private val segmentListAdapter: JsonAdapter<List<Segment>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, Segment::class.java),
        emptySet(),
        "segments",
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CaptionsApiResponse {
        var text: String? = null
        var segments: List<Segment>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key holding null fails here; a repeated key simply overwrites the
                // earlier value.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "text", "text", reader
                )

                1 -> segments = segmentListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "segments", "segments", reader
                )

                -1 -> {
                    // An unrecognised key yields -1; skipping both its name and its value keeps
                    // the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                else -> {}
            }
        }
        reader.endObject()
        // Absent keys are caught only here, so {} fails on text before segments is checked.
        return CaptionsApiResponse(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            segments = segments ?: throw Util.missingProperty("segments", "segments", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CaptionsApiResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("segments")
        segmentListAdapter.toJson(writer, value.segments)
        writer.endObject()
    }

    /**
     * Capacity 41 is 21 prefix characters, plus 19 for the name, plus 1 parenthesis.
     */
    override fun toString(): String = buildString(capacity = 41) {
        append("GeneratedJsonAdapter(").append("CaptionsApiResponse").append(')')
    }
}
