/*
 * Carries one page of place results with total, page and page size; items are untyped, so readers
 * must cast each element.
 */
package com.ellatro.core.data.search.model

import androidx.annotation.Keep
import java.io.Serializable
import ye.b_2

@Keep
data class SearchPlacesData(
    @b_2("items") val items: List<Any>?,
    @b_2("totalItems") val totalItems: Int,
    @b_2("page") val page: Int,
    @b_2("pageSize") val pageSize: Int
):Serializable
