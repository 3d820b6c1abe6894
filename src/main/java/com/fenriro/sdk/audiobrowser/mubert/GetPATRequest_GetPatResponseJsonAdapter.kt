/*
 * Converts {"data": ..., "error": ...} to and from GetPatResponse, delegating each field to its
 * own adapter. Both fields are optional: a missing or null key leaves that field null, and a
 * repeated key keeps its last value.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.fenriro.sdk.audiobrowser.mubert.GetPATRequest.GetPatResponse
import com.squareup.moshi.JsonReader.Options as b1_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetPATRequest_GetPatResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetPatResponse>() {

    /**
     * Index 0 is "data" and 1 is "error", matching the when branches below.
     */
    private val options: b1_2 = b1_2.of("data", "error")

    private val dataAdapter: JsonAdapter<GetPATRequest.Data> =
        moshi.adapter(GetPATRequest.Data::class.java, emptySet(), "data")

    private val errorAdapter: JsonAdapter<Error> = moshi.adapter(Error::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): GetPatResponse {
        reader.beginObject()
        var data: GetPATRequest.Data? = null
        var error: Error? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader)
                1 -> error = errorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There are no presence checks, so {} yields data = null and error = null, and callers
        // must tell the two cases apart themselves.
        return GetPatResponse(
            data = data,
            error = error,
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetPatResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        // Both names are always written, and a null field value is handed straight to its adapter.
        writer.name("error")
        errorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(GetPATRequest.GetPatResponse)")
    }
}
