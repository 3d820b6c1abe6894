/*
 * Converts {"tasks": [...]} to and from RequestTrackData, reading the array through a
 * List<TrackTask> adapter. The tasks key is required and may not be null, though an empty array is
 * allowed. Any other key is skipped.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonReader.Options as b1_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class RequestTrackDataJsonAdapter(moshi: Moshi) : JsonAdapter<RequestTrackData>() {

    private val options: b1_2 = b1_2.of("tasks")

    private val tasksAdapter: JsonAdapter<List<TrackTask>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TrackTask::class.java), emptySet(), "tasks")

    override fun fromJson(reader: JsonReader): RequestTrackData {
        reader.beginObject()
        var tasks: List<TrackTask>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null tasks value throws here, before the rest of the object is read.
                0 -> tasks = tasksAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tasks", "tasks", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then the value keeps the reader positioned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {} reaches this point with tasks still null and fails with missingProperty.
        return RequestTrackData(
            tasks = tasks ?: throw Util.missingProperty("tasks", "tasks", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: RequestTrackData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tasks")
        tasksAdapter.toJson(writer, value_.tasks)
        writer.endObject()
    }

    /**
     * Capacity 38 equals the length of the appended text.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(RequestTrackData)")
    }
}
