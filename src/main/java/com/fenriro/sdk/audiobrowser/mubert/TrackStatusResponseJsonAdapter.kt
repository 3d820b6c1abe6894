/*
 * Converts TrackStatusResponse to and from a JSON object with optional data and error members,
 * using the same RequestTrackData and Error types as the track request response. Every member is
 * optional and nullable. Reading therefore never throws for an absent or null member and simply
 * leaves that property null.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonReader.Options as b1_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrackStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TrackStatusResponse>() {
    private val options: b1_2 = b1_2.of("data", "error")

    private val dataAdapter: JsonAdapter<RequestTrackData?> = moshi.adapter(RequestTrackData::class
        .java, emptySet(), "data")

    private val errorAdapter: JsonAdapter<Error?> = moshi.adapter(Error::class.java, emptySet(),
            "error")

    override fun fromJson(reader: JsonReader): TrackStatusResponse {
        var data: RequestTrackData? = null
        var error: Error? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check, so a JSON null and a missing key both leave data null
                // and cannot be told apart afterwards.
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
        return TrackStatusResponse(
                data = data,
                error = error
        )
    }

    override fun toJson(writer: JsonWriter, value: TrackStatusResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written in a fixed order, data then error, whatever their values.
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("error")
        errorAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    /**
     * 41 = 21 + 19 + 1, the length of GeneratedJsonAdapter(TrackStatusResponse).
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("TrackStatusResponse").append(')') }
}
