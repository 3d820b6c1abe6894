/*
 * Converts Category to and from a JSON object with the keys category_id, name, playlist and
 * groups. Three adapters are built once from the injected moshi instance and shared by reads and
 * writes; the string adapter serves both name and playlist. Reading collects each field into a
 * nullable local and builds a Category only when all four arrived non-null.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonReader.Options as b1_2
import Nf.a_2
import Xf.l_2
import Xf.p_2
import Xf.s_2
import Xf.A_2
import Yf.e_2

internal class CategoryJsonAdapter(moshi: A_2) : l_2<Category>() {

    /**
     * The branch numbers in a() follow this order, so adding or moving a name means renumbering
     * the when.
     */
    private val options: b1_2 = b1_2.of("category_id", "name", "playlist", "groups")

    private val intAdapter: l_2<Int> = moshi.b(Int::class.javaPrimitiveType!!, emptySet(), "categoryId")

    private val stringAdapter: l_2<String> = moshi.b(String::class.java, emptySet(), "name")

    private val groupsAdapter: l_2<List<Group>> = moshi.b(a_2.R0(Group::class.java), emptySet(), "groups")

    /**
     * Capacity 30 is the exact length: 21 for the prefix, 8 for Category and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Category").append(')')
    }

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value. The -1 branch
     * calls i0 and q0 and assigns nothing.
     */
    override fun a(reader: p_2): Category {
        var categoryId: Int? = null
        var name: String? = null
        var playlist: String? = null
        var groups: List<Group>? = null
        reader.k()
        while (reader.B()) {
            when (reader.Y(options)) {
                -1 -> {
                    reader.i0()
                    reader.q0()
                }
                0 -> categoryId = intAdapter.a(reader) ?: throw e_2.j("categoryId", "category_id", reader)
                1 -> name = stringAdapter.a(reader) ?: throw e_2.j("name", "name", reader)
                2 -> playlist = stringAdapter.a(reader) ?: throw e_2.j("playlist", "playlist", reader)
                3 -> groups = groupsAdapter.a(reader) ?: throw e_2.j("groups", "groups", reader)
            }
        }
        reader.q()
        return Category(
                categoryId = categoryId ?: throw e_2.e("categoryId", "category_id", reader),
                name = name ?: throw e_2.e("name", "name", reader),
                playlist = playlist ?: throw e_2.e("playlist", "playlist", reader),
                groups = groups ?: throw e_2.e("groups", "groups", reader)
        )
    }

    /**
     * Keys are always written as category_id, name, playlist, groups, whatever order they were
     * read in.
     */
    override fun c(writer: s_2, value_: Category?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.k()
        writer.t("category_id")
        intAdapter.c(writer, value_.categoryId)
        writer.t("name")
        stringAdapter.c(writer, value_.name)
        writer.t("playlist")
        stringAdapter.c(writer, value_.playlist)
        writer.t("groups")
        groupsAdapter.c(writer, value_.groups)
        writer.n()
    }

}
