/*
 * Moshi adapter that reads and writes a SelectedTracksRequestBody as a JSON object with a single
 * "ids" string array. Reading walks the object's names, skipping unknown ones, and requires "ids"
 * to be present and non-null. Writing emits only that field.
 */
package com.fenriro.sdk.ve.data.autocut

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SelectedTracksRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SelectedTracksRequestBody>() {
    /**
     * selectName returns index 0 for "ids" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ids")

    private val idsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "ids")

    override fun fromJson(reader: JsonReader): SelectedTracksRequestBody {
        var idsValue: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for ids is rejected here. A repeated key overwrites the
                // earlier value.
                0 -> idsValue = idsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "ids",
                    "ids",
                    reader
                )
            }
        }
        reader.endObject()
        return SelectedTracksRequestBody(
            ids = idsValue ?: throw Util.missingProperty("ids", "ids", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SelectedTracksRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ids")
        idsAdapter.toJson(writer, value_.ids)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(SelectedTracksRequestBody)")
    }
}
