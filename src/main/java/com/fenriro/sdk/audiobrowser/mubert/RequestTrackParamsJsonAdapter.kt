/*
 * Converts RequestTrackParams to and from a flat JSON object of seven string members. Reading
 * stores each known member in a local and skips unknown ones. The object is built only after the
 * closing brace is consumed, so a missing member is reported only after the whole object has been
 * read. Writing emits the same seven names in a fixed order, taking the first from the pat
 * property of the base class.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonReader.Options as b1_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestTrackParamsJsonAdapter(moshi: Moshi) : JsonAdapter<RequestTrackParams>() {
    /**
     * The position of each name in this list is the index selectName returns in fromJson, so
     * reordering names means renumbering the when branches; the property tracksCount is spelled
     * tracks_count in JSON and mubertPAT is spelled pat.
     */
    private val options: b1_2 = b1_2.of("pat", "playlist", "duration",
        "format", "intencity", "bitrate", "tracks_count")

    /**
     * A single String adapter serves all seven members because every property is a non-null
     * String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "mubertPAT")

    override fun fromJson(reader: JsonReader): RequestTrackParams {
        var pat: String? = null
        var playlist: String? = null
        var duration: String? = null
        var format: String? = null
        var intencity: String? = null
        var bitrate: String? = null
        var tracksCount: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options; a repeated known name is read again
            // and the later value wins.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, naming both the Kotlin property and the JSON
                // key; for example {"pat": null} fails at once and the remaining members are not
                // read.
                0 -> pat = stringAdapter.fromJson(reader) ?: throw Util
                .unexpectedNull("mubertPAT", "pat", reader)
                1 -> playlist = stringAdapter.fromJson(reader) ?: throw Util
                .unexpectedNull("playlist", "playlist", reader)
                2 -> duration = stringAdapter.fromJson(reader) ?: throw Util
                .unexpectedNull("duration", "duration", reader)
                3 -> format = stringAdapter.fromJson(reader) ?: throw Util
                .unexpectedNull("format", "format", reader)
                4 -> intencity = stringAdapter.fromJson(reader) ?: throw Util
                .unexpectedNull("intencity", "intencity", reader)
                5 -> bitrate = stringAdapter.fromJson(reader) ?: throw Util
                .unexpectedNull("bitrate", "bitrate", reader)
                6 -> tracksCount = stringAdapter.fromJson(reader) ?: throw Util
                .unexpectedNull("tracksCount", "tracks_count", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null means its key never appeared; for example an object without
        // tracks_count throws missingProperty for tracksCount, and because the checks run in
        // argument order only the first absent member is reported.
        return RequestTrackParams(
                mubertPAT = pat ?: throw Util.missingProperty("mubertPAT", "pat", reader),
                playlist = playlist ?: throw Util.missingProperty("playlist",
                        "playlist", reader),
                duration = duration ?: throw Util.missingProperty("duration",
                        "duration", reader),
                format = format ?: throw Util.missingProperty("format", "format", reader),
                intencity = intencity ?: throw Util.missingProperty("intencity",
                        "intencity", reader),
                bitrate = bitrate ?: throw Util.missingProperty("bitrate", "bitrate",
                        reader),
                tracksCount = tracksCount ?: throw Util
                        .missingProperty("tracksCount", "tracks_count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestTrackParams?) {
        if (value == null) {
            // This adapter rejects a null value outright, so a caller that needs null output must
            // wrap it with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pat")
        // pat is the inherited property that holds the mubertPAT constructor argument.
        stringAdapter.toJson(writer, value.pat)
        writer.name("playlist")
        stringAdapter.toJson(writer, value.playlist)
        writer.name("duration")
        stringAdapter.toJson(writer, value.duration)
        writer.name("format")
        stringAdapter.toJson(writer, value.format)
        writer.name("intencity")
        stringAdapter.toJson(writer, value.intencity)
        writer.name("bitrate")
        stringAdapter.toJson(writer, value.bitrate)
        writer.name("tracks_count")
        stringAdapter.toJson(writer, value.tracksCount)
        writer.endObject()
    }

    /**
     * Capacity 40 is the exact length of GeneratedJsonAdapter(RequestTrackParams): 21 + 18 + 1
     * characters.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RequestTrackParams").append(')') }
}
