/*
 * Reads and writes RemoteEffectsResponse as an object with one key, effects, and hands the array
 * to a Moshi list adapter that parses each element as a RemoteEffect. Other keys are skipped. A
 * null effects value throws as it is read, and a missing one throws once the object ends.
 */
package com.fenriro.sdk.arcloud.data.source.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class RemoteEffectsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteEffectsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("effects")
    /**
     * The parameterized List<RemoteEffect> type makes Moshi return a collection adapter whose
     * elements use the RemoteEffect adapter.
     */
    private val effectsAdapter: JsonAdapter<List<RemoteEffect>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RemoteEffect::class.java),
            emptySet(),
            "effects",
        )

    override fun fromJson(reader: JsonReader): RemoteEffectsResponse {
        var effects: List<RemoteEffect>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> effects =
                    effectsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("effects", "effects", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteEffectsResponse(
            effects = effects ?: throw Util.missingProperty("effects", "effects", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RemoteEffectsResponse?,
    ) {
        // The response itself cannot be written as null unless this adapter is wrapped with
        // nullSafe.
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("effects")
        effectsAdapter.toJson(writer, value_.effects)
        writer.endObject()
    }

    /**
     * Capacity 43 is 21 characters of GeneratedJsonAdapter(, 21 of RemoteEffectsResponse and one
     * parenthesis.
     */
    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(")
            append("RemoteEffectsResponse")
            append(')')
        }
}
