/*
 * Converts the JSON object with keys custom_id, license and token to and from RequestPATParams,
 * where custom_id maps to the pat property in both directions. All three are required non-null
 * strings. An explicit null fails while that key is read, and an absent key fails after the object
 * closes. One String adapter is shared by all three fields.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.fenriro.sdk.audiobrowser.mubert.GetPATRequest.RequestPATParams
import com.squareup.moshi.JsonReader.Options as b1_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetPATRequest_RequestPATParamsJsonAdapter(moshi: Moshi) : JsonAdapter<RequestPATParams>() {

    /**
     * Index 0 is custom_id, 1 is license and 2 is token; the when branches rely on this order.
     */
    private val options: b1_2 = b1_2.of("custom_id", "license", "token")

    /**
     * The "customId" label only names this adapter; it serves license and token as well.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "customId")

    override fun fromJson(reader: JsonReader): RequestPATParams {
        reader.beginObject()
        var customId: String? = null
        var license: String? = null
        var token: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages use customId as the property name and custom_id as the JSON name,
                // even though the value ends up in pat.
                0 -> customId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("customId", "custom_id", reader)
                1 -> license = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "license",
                    "license",
                    reader
                )
                2 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "token",
                    "token",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value; for example, two "token" entries leave the second
        // one.
        return RequestPATParams(
            pat = customId ?: throw Util.missingProperty("customId", "custom_id", reader),
            license = license ?: throw Util.missingProperty("license", "license", reader),
            token = token ?: throw Util.missingProperty("token", "token", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: RequestPATParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Written under custom_id so the output reads back through the index-0 branch.
        writer.name("custom_id")
        stringAdapter.toJson(writer, value_.pat)
        writer.name("license")
        stringAdapter.toJson(writer, value_.license)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(GetPATRequest.RequestPATParams)")
    }
}
