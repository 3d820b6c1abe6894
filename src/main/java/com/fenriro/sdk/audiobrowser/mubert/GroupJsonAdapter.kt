/*
 * Converts JSON objects with name, group_id and channels to and from Group, mapping group_id to
 * groupId. channels is read as a List<Channel>, element by element, through the Channel adapter.
 * Every field is required: a JSON null throws while its key is read, and an absent key throws once
 * the object ends. Unknown keys are skipped.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonReader.Options as b1_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class GroupJsonAdapter(moshi: Moshi) : JsonAdapter<Group>() {

    /**
     * Indexes 0, 1 and 2 are name, group_id and channels, the branch numbers used in fromJson.
     */
    private val options: b1_2 = b1_2.of("name", "group_id", "channels")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val groupIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "groupId")

    /**
     * Built from a parameterized List<Channel> type so Moshi picks a list adapter that uses the
     * Channel adapter for each element.
     */
    private val channelsAdapter: JsonAdapter<List<Channel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Channel::class.java), emptySet(), "channels")

    override fun fromJson(reader: JsonReader): Group {
        reader.beginObject()
        var name: String? = null
        var groupId: Int? = null
        var channels: List<Channel>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                // Error messages report groupId as the property and group_id as the JSON key.
                1 -> groupId = groupIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "groupId",
                    "group_id",
                    reader
                )
                // An empty array is accepted and yields an empty channel list; only null is
                // rejected.
                2 -> channels = channelsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("channels", "channels", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"name":"A","channels":[]} fails here with missingProperty for
        // groupId/group_id.
        return Group(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            groupId = groupId ?: throw Util.missingProperty("groupId", "group_id", reader),
            channels = channels ?: throw Util.missingProperty("channels", "channels", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Group?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        // Written as group_id so fromJson can read it back.
        writer.name("group_id")
        groupIdAdapter.toJson(writer, value_.groupId)
        writer.name("channels")
        channelsAdapter.toJson(writer, value_.channels)
        writer.endObject()
    }

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(Group)")
    }
}
