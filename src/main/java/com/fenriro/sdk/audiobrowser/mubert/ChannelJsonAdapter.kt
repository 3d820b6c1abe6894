/*
 * Maps Channel to and from a JSON object with the keys channel_id and name. It uses an int adapter
 * and a string adapter, each created once per adapter instance. Reading fails unless both keys are
 * present with non-null values.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonReader.Options as b1_2
import Xf.l_2
import Xf.p_2
import Xf.s_2
import Xf.A_2
import Yf.e_2

internal class ChannelJsonAdapter(moshi: A_2) : l_2<Channel>() {

    private val options: b1_2 = b1_2.of("channel_id", "name")

    /**
     * The primitive int class is requested here; Int always has one, so the !! never throws.
     */
    private val intAdapter: l_2<Int> = moshi.b(
        Int::class.javaPrimitiveType!!, emptySet(), "channelId"
    )

    private val stringAdapter: l_2<String> = moshi.b(
        String::class.java, emptySet(), "name"
    )

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Channel").append(')')
    }

    /**
     * A null value throws inside its branch and names the JSON key. A key that never appears
     * throws after the loop, so no Channel is built with defaults.
     */
    override fun a(reader: p_2): Channel {
        var channelId: Int? = null
        var name: String? = null
        reader.k()
        while (reader.B()) {
            when (reader.Y(options)) {
                -1 -> {
                    reader.i0()
                    reader.q0()
                }

                0 -> channelId =
                    intAdapter.a(reader) ?: throw e_2.j("channelId", "channel_id", reader)

                1 -> name = stringAdapter.a(reader) ?: throw e_2.j("name", "name", reader)
            }
        }
        reader.q()
        return Channel(
            channelId = channelId ?: throw e_2.e("channelId", "channel_id", reader),
            name = name ?: throw e_2.e("name", "name", reader)
        )
    }

    override fun c(writer: s_2, value_: Channel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.k()
        writer.t("channel_id")
        intAdapter.c(writer, value_.channelId)
        writer.t("name")
        stringAdapter.c(writer, value_.name)
        writer.n()
    }
}
