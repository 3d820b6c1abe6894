/*
 * Reads and writes BaseParams as a JSON object with the single key pat. Both directions use one
 * string adapter built at construction. Reading fails rather than return a BaseParams without pat.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonReader.Options as b1_2
import Xf.l_2
import Xf.p_2
import Xf.s_2
import Xf.A_2
import Yf.e_2

internal class BaseParamsJsonAdapter(moshi: A_2) : l_2<BaseParams>() {

    private val options: b1_2 = b1_2.of("pat")

    private val stringAdapter: l_2<String> = moshi.b(String::class.java, emptySet(), "mubertPAT")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BaseParams").append(')')
    }

    /**
     * A null value for pat throws inside its branch, and a pat that never appeared throws after
     * the loop, so a returned BaseParams always holds a non-null pat.
     */
    override fun a(reader: p_2): BaseParams {
        var pat: String? = null
        reader.k()
        while (reader.B()) {
            when (reader.Y(options)) {
                -1 -> {
                    reader.i0()
                    reader.q0()
                }
                0 -> pat = stringAdapter.a(reader) ?: throw e_2.j("mubertPAT", "pat", reader)
            }
        }
        reader.q()
        return BaseParams(pat = pat ?: throw e_2.e("mubertPAT", "pat", reader))
    }

    override fun c(writer: s_2, value_: BaseParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.k()
        writer.t("pat")
        stringAdapter.c(writer, value_.pat)
        writer.n()
    }

}
