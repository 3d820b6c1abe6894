/*
 * Reads and writes Data as a JSON object whose categories key holds the list. The list adapter
 * built at construction handles each element.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonReader.Options as b1_2
import Nf.a_2
import Xf.l_2
import Xf.p_2
import Xf.s_2
import Xf.A_2
import Yf.e_2

internal class DataJsonAdapter(moshi: A_2) : l_2<Data>() {

    private val options: b1_2 = b1_2.of("categories")

    private val categoriesAdapter: l_2<List<Category>> = moshi.b(a_2.R0(Category::class.java), emptySet(), "categories")

    /**
     * Capacity 26 is 21 prefix characters, 4 for Data and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Data").append(')')
    }

    /**
     * A null categories value throws in its branch, and a missing key throws after the loop, so
     * Data is never built with a null list.
     */
    override fun a(reader: p_2): Data {
        var categories: List<Category>? = null
        reader.k()
        while (reader.B()) {
            when (reader.Y(options)) {
                -1 -> {
                    reader.i0()
                    reader.q0()
                }
                0 -> categories = categoriesAdapter.a(reader) ?: throw e_2.j("categories", "categories", reader)
            }
        }
        reader.q()
        return Data(categories = categories ?: throw e_2.e("categories", "categories", reader))
    }

    override fun c(writer: s_2, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.k()
        writer.t("categories")
        categoriesAdapter.c(writer, value_.categories)
        writer.n()
    }

}
