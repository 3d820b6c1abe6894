/*
 * Maps the Error model, an integer code with its text, to and from a JSON object with the keys
 * code and text. The int and string adapters are resolved once and shared by reading and writing.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonReader.Options as b1_2
import Xf.l_2
import Xf.p_2
import Xf.s_2
import Xf.A_2
import Yf.e_2

internal class ErrorJsonAdapter(moshi: A_2) : l_2<Error>() {

    private val options: b1_2 = b1_2.of("code", "text")

    private val intAdapter: l_2<Int> = moshi.b(Int::class.javaPrimitiveType!!, emptySet(), "code")

    private val stringAdapter: l_2<String> = moshi.b(String::class.java, emptySet(), "text")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Error").append(')')
    }

    /**
     * Both fields are required. A null value throws while its key is read, and a key absent by the
     * end of the loop throws when the Error is constructed.
     */
    override fun a(reader: p_2): Error {
        var code: Int? = null
        var text: String? = null
        reader.k()
        while (reader.B()) {
            when (reader.Y(options)) {
                -1 -> {
                    reader.i0()
                    reader.q0()
                }
                0 -> code = intAdapter.a(reader) ?: throw e_2.j("code", "code", reader)
                1 -> text = stringAdapter.a(reader) ?: throw e_2.j("text", "text", reader)
            }
        }
        reader.q()
        return Error(code = code ?: throw e_2.e("code", "code", reader), text = text ?: throw e_2.e("text", "text", reader))
    }

    /**
     * Passing null throws NullPointerException; as the message says, the adapter must be wrapped
     * to write nulls.
     */
    override fun c(writer: s_2, value_: Error?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.k()
        writer.t("code")
        intAdapter.c(writer, value_.code)
        writer.t("text")
        stringAdapter.c(writer, value_.text)
        writer.n()
    }

}
