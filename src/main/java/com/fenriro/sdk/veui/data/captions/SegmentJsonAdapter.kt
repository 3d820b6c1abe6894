/*
 * Maps Segment to and from a JSON object keyed "start", "end" and "word"; the first two differ
 * from the property names startMs and endMs. fromJson takes the keys in any order and builds the
 * Segment after the object closes. toJson writes the three keys in a fixed order.
 */
package com.fenriro.sdk.veui.data.captions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class SegmentJsonAdapter(moshi: Moshi) : JsonAdapter<Segment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("start", "end", "word")

    /**
     * The "startMs" label does not restrict use; this same adapter also handles endMs.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(), "startMs"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "word")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Segment {
        var startMs: Long? = null
        var endMs: Long? = null
        var word: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> startMs =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startMs", "start", reader)

                // Errors report the Kotlin name first and the JSON key second, for example endMs
                // and end.
                1 -> endMs =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endMs", "end", reader)

                2 -> word =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("word", "word", reader)

                -1 -> {
                    // Skipping the name and then the value of an unknown key keeps the reader
                    // positioned at the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }

        reader.endObject()
        // Example: {"word":"hi","end":480,"start":120,"score":1} skips "score" and yields
        // Segment(120, 480, "hi").
        return Segment(
            startMs = startMs ?: throw Util.missingProperty("startMs", "start", reader),
            endMs = endMs ?: throw Util.missingProperty("endMs", "end", reader),
            word = word ?: throw Util.missingProperty("word", "word", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Segment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("start")
        longAdapter.toJson(writer, value.startMs)
        writer.name("end")
        longAdapter.toJson(writer, value.endMs)
        writer.name("word")
        stringAdapter.toJson(writer, value.word)
        writer.endObject()
    }

    /**
     * 29 is 21 prefix characters, plus 7 for "Segment", plus 1 parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Segment").append(')')
    }
}
