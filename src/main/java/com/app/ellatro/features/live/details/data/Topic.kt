/*
 * Immutable topic data; implementing Serializable lets it be written with Java serialization.
 */
package com.app.ellatro.features.live.details.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Topic(
    val id: String,
    val title: String,
    val category: String,
    val image: String
) : Serializable
