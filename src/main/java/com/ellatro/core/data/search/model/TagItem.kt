/*
 * Holds one tag: its id, text and view count as an Int.
 */
package com.ellatro.core.data.search.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TagItem(
    val id: String,
    val text: String,
    val views: Int
): Serializable
