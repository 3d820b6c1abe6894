/*
 * Converts {"data": ..., "error": ...} to and from GetPlayMusicResponse, passing each value to the
 * adapter for Data or Error. Neither key is required and nulls are accepted, so reading never
 * fails on a missing field.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonReader.Options as b1_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetPlayMusicResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetPlayMusicResponse>() {

    private val options: b1_2 = b1_2.of("data", "error")

    private val dataAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java, emptySet(), "data")

    private val errorAdapter: JsonAdapter<Error> = moshi.adapter(Error::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): GetPlayMusicResponse {
        reader.beginObject()
        var data: Data? = null
        var error: Error? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "data" key overwrites the earlier value.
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
        // Reading {} gives both fields null; the adapter does not check that exactly one of them
        // is set.
        return GetPlayMusicResponse(
            data = data,
            error = error,
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetPlayMusicResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are written on every call, including when a field is null.
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("error")
        errorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(GetPlayMusicResponse)")
    }
}
