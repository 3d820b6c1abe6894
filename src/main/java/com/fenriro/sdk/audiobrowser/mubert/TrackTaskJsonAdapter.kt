/*
 * Converts between a track task's JSON object, with the keys task_id, task_status_code,
 * task_status_text and download_link, and a TrackTask value, using Moshi. Reading walks the object
 * key by key, matches each name against a prepared options list and keeps each value in a local
 * variable; TrackTask is built only after the object closes. Writing emits the same four keys in a
 * fixed order. One String adapter serves three fields and an Int adapter serves the status code,
 * and both come from the Moshi instance passed to the constructor.
 */
package com.fenriro.sdk.audiobrowser.mubert

public class TrackTaskJsonAdapter(moshi: com.squareup.moshi.Moshi) :
        com.squareup.moshi.JsonAdapter<TrackTask>() {

    public override fun toString(): kotlin.String {
        // The capacity of 31 equals the length of the appended text, so the builder never has to
        // grow.
        return buildString(31) { append("GeneratedJsonAdapter(TrackTask)") }
    }

    /**
     * The order of these names fixes the indices that selectName returns, 0 for task_id through 3
     * for download_link. The when branches in fromJson depend on those indices, so reordering only
     * one of the two would assign values to the wrong fields.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of(
            "task_id", "task_status_code", "task_status_text", "download_link"
    )
    /**
     * This adapter is typed as a nullable String, so fromJson can hand back null for a JSON null.
     * Every use below turns that null into an error instead of storing it.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String?> =
            moshi.adapter<String>(
                    String::class.java,
                    emptySet(), "taskId"
            )
    /**
     * This adapter uses the primitive int class. The last argument only names the property in
     * Moshi's error messages.
     */
    private val intAdapter: com.squareup.moshi.JsonAdapter<Int> = moshi.adapter<Int>(
            Int::class.javaPrimitiveType!!,
            emptySet(), "statusCode"
    )

    /**
     * Reading fails with unexpectedNull when a known key holds null, and with missingProperty when
     * one of the four keys never appears. If a key repeats, the last value wins, because each
     * branch overwrites its local variable.
     */
    public override fun fromJson(reader: com.squareup.moshi.JsonReader): TrackTask {
        var taskId: kotlin.String? = null
        var statusCode: kotlin.Int? = null
        var statusName: kotlin.String? = null
        var url: kotlin.String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // For example, in {"task_id":"a","x":1} the first key maps to 0 and the second to -1,
            // which is skipped. Construction then fails because the status fields are missing.
            when (reader.selectName(options)) {
                0 -> taskId = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util
                        .unexpectedNull("taskId", "task_id", reader)
                1 -> statusCode = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util
                        .unexpectedNull("statusCode", "task_status_code", reader)
                2 -> statusName = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util
                        .unexpectedNull("statusName", "task_status_text", reader)
                3 -> url = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util
                        .unexpectedNull("url", "download_link", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so that the reader is left just past this object for any
        // further reading.
        reader.endObject()
        return TrackTask(
                taskId = taskId ?: throw com.squareup.moshi.internal.Util.missingProperty("taskId",
                        "task_id", reader),
                statusCode = statusCode ?: throw com.squareup.moshi.internal.Util.missingProperty("statusCode",
                        "task_status_code", reader),
                statusName = statusName ?: throw com.squareup.moshi.internal.Util.missingProperty("statusName",
                        "task_status_text", reader),
                url = url ?: throw com.squareup.moshi.internal.Util.missingProperty("url", "download_link",
                        reader)
        )
    }

    public override fun toJson(writer: com.squareup.moshi.JsonWriter, value: TrackTask?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, so fromJson can read the output
        // back into the same four values.
        writer.beginObject()
        writer.name("task_id")
        stringAdapter.toJson(writer, value.taskId)
        writer.name("task_status_code")
        intAdapter.toJson(writer, value.statusCode)
        writer.name("task_status_text")
        stringAdapter.toJson(writer, value.statusName)
        writer.name("download_link")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
