/*
 * Converts RemoteEffect to and from a JSON object by hand. fromJson reads keys in any order, keeps
 * the last value of a repeated key and skips unknown keys. It builds the object only after
 * endObject, once it can check that all three required strings were seen. toJson writes the four
 * keys in a fixed order.
 */
package com.fenriro.sdk.arcloud.data.source.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteEffectJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteEffect>() {

    /**
     * Each key's index here is the number its when branch in fromJson matches, so reordering this
     * list means changing the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "URL", "Preview", "ETag", "type"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "url"
    )

    private val arTypeAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "arType"
    )

    override fun fromJson(reader: JsonReader): RemoteEffect {
        var url: String? = null
        var preview: String? = null
        var eTag: String? = null
        var arType: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"URL": null} the string adapter returns null and this throws, naming the
                // property url and the JSON key URL.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "url", "URL", reader
                )

                1 -> preview = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "preview", "Preview", reader
                )

                2 -> eTag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "eTag", "ETag", reader
                )

                // Unlike the three fields above, a JSON null for type is kept as null.
                3 -> arType = arTypeAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"Preview":"p","ETag":"e"} the loop ends with url still null, so missingProperty is
        // thrown for url.
        return RemoteEffect(
            url = url ?: throw Util.missingProperty("url", "URL", reader),
            preview = preview ?: throw Util.missingProperty("preview", "Preview", reader),
            eTag = eTag ?: throw Util.missingProperty("eTag", "ETag", reader),
            arType = arType
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteEffect?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("URL")
        stringAdapter.toJson(writer, value_.url)
        writer.name("Preview")
        stringAdapter.toJson(writer, value_.preview)
        writer.name("ETag")
        stringAdapter.toJson(writer, value_.eTag)
        writer.name("type")
        arTypeAdapter.toJson(writer, value_.arType)
        writer.endObject()
    }

    /**
     * Capacity 34 fits exactly: 21 characters of GeneratedJsonAdapter(, 12 of RemoteEffect and the
     * closing parenthesis.
     */
    override fun toString() = buildString(capacity = 34) {
        append("GeneratedJsonAdapter(")
        append("RemoteEffect")
        append(')')
    }
}
