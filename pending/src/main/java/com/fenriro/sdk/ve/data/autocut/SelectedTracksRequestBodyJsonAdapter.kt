package com.fenriro.sdk.ve.data.autocut

import Nf.a_2

import Xf.A_2
import Xf.l_2
import Xf.p_2
import Xf.s_2

import Yf.e_2

import io.sentry.b1_2

import lg.y_2

internal class SelectedTracksRequestBodyJsonAdapter(
    moshi: A_2
) : l_2<SelectedTracksRequestBody>() {
    /**
     * Option index 0 is "ids"; any other name reads as -1.
     */
    private val options: b1_2 = b1_2.t("ids")

    private val idsAdapter: l_2<List<String>> = moshi.b(a_2.R0(String::class.java), y_2.x, "ids")

    override fun a(reader: p_2): SelectedTracksRequestBody {
        var idsValue: List<String>? = null
        reader.k()
        while (reader.B()) {
            // Unknown names are skipped, so extra fields in the payload do not fail parsing.
            when (reader.Y(options)) {
                -1 -> {
                    reader.i0()
                    reader.q0()
                }
                // An explicit null for ids throws rather than becoming an empty list.
                0 -> idsValue = idsAdapter.a(reader) ?: throw e_2.j(
                    "ids",
                    "ids",
                    reader
                )
            }
        }
        reader.q()
        return SelectedTracksRequestBody(
            ids = idsValue ?: throw e_2.e("ids", "ids", reader)
        )
    }

    override fun c(writer: s_2, value_: SelectedTracksRequestBody?) {
        // A null value cannot be written; it throws instead of emitting JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.k()
        writer.t("ids")
        idsAdapter.c(writer, value_.ids)
        writer.n()
    }

    /**
     * Capacity 47 is the exact length of the string: 20 + 1 + 25 + 1.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(SelectedTracksRequestBody)")
    }
}
