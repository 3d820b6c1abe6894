/*
 * Holds one place entry: its id, name, type, status, address and count of videos.
 */
package com.ellatro.core.data.search.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PlaceItem(
    val id: String,
    val name: String,
    val type: String,
    val status: String,
    val address: String,
    val videosCount: Int
): Serializable
