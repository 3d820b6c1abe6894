/*
 * Gift data for one event; quantity stays mutable because MessageEvent.equals adds a matching
 * event's quantity into it.
 */
package com.app.ellatro.features.live.gifting.model

import androidx.annotation.Keep

@Keep
data class GiftEventBody(
    val id: String,
    val name: String,
    val coins: Int,
    var priority: Int,
    val animationType: String,
    val duration: Int,
    val localPath: String,
    val imageUrl: String?,
    var quantity: Int = 1,
    val sentByMe: Boolean = false,
)
