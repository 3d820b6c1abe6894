/*
 * Immutable description of one gift; quantity defaults to 1, and as a data class two instances
 * with identical fields compare equal.
 */
package com.app.ellatro.features.live.gifting.model

import androidx.annotation.Keep

@Keep
data class GiftContent(
    val id: Int,
    val name: String,
    val description: String?,
    val coins: Int,
    val priority: Int,
    val minLevel: Int,
    val enabled: Boolean,
    val visible: Boolean,
    val animationType: String,
    val duration: Int,
    val localPath: String,
    val imageUrl: String?,
    val quantity: Int = 1
)
