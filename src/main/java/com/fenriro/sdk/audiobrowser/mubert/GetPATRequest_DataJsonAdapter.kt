/*
 * Converts the nested GetPATRequest.Data, the payload holding code, text and pat, to and from
 * JSON. One string adapter serves all three fields, since each is a non-null String. Reading
 * gathers the fields into nullable locals and returns a Data only when every key was present and
 * non-null.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonReader.Options as b1_2
import Xf.l_2
import Xf.p_2
import Xf.s_2
import Xf.A_2
import Yf.e_2

internal class GetPATRequest_DataJsonAdapter(moshi: A_2) : l_2<GetPATRequest.Data>() {

    /**
     * Index 0 is code, 1 is text and 2 is pat, matching the when branches in a().
     */
    private val options: b1_2 = b1_2.of("code", "text", "pat")

    private val stringAdapter: l_2<String> = moshi.b(String::class.java, emptySet(), "code")

    /**
     * Capacity 40 is the exact length: 21 prefix characters, 18 for GetPATRequest.Data and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("GetPATRequest.Data").append(')')
    }

    override fun a(reader: p_2): GetPATRequest.Data {
        var code: String? = null
        var text: String? = null
        var pat: String? = null
        reader.k()
        while (reader.B()) {
            when (reader.Y(options)) {
                -1 -> {
                    reader.i0()
                    reader.q0()
                }
                0 -> code = stringAdapter.a(reader) ?: throw e_2.j("code", "code", reader)
                1 -> text = stringAdapter.a(reader) ?: throw e_2.j("text", "text", reader)
                2 -> pat = stringAdapter.a(reader) ?: throw e_2.j("pat", "pat", reader)
            }
        }
        reader.q()
        return GetPATRequest.Data(
                code = code ?: throw e_2.e("code", "code", reader),
                text = text ?: throw e_2.e("text", "text", reader),
                pat = pat ?: throw e_2.e("pat", "pat", reader)
        )
    }

    /**
     * Writes code, text and pat in that fixed order.
     */
    override fun c(writer: s_2, value_: GetPATRequest.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.k()
        writer.t("code")
        stringAdapter.c(writer, value_.code)
        writer.t("text")
        stringAdapter.c(writer, value_.text)
        writer.t("pat")
        stringAdapter.c(writer, value_.pat)
        writer.n()
    }

}
