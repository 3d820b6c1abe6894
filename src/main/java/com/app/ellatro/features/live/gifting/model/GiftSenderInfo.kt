/*
 * Gift sender details mapped by Gson from the listed keys; MessageEvent matches events by the
 * nullable senderId.
 */
package com.app.ellatro.features.live.gifting.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class GiftSenderInfo(
    @b_2("senderId")
    val senderId: String? = null,
    @b_2("senderName")
    val senderName: String,
    @b_2("senderPhoto")
    val senderPhoto: String,
)
