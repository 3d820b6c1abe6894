/*
 * Serializable gift event carrying the gift id, sender and combo count. The receiver, user name
 * and user photo are optional and default to null.
 */
package com.ellatro.core.data.livegifts.model

import androidx.annotation.Keep
import java.io.Serializable
import json.JsonName

@Keep
data class GiftEventData(
    @JsonName("giftId") val giftId: Int,
    @JsonName("senderId") val senderId: String,
    @JsonName("comboCount") val comboCount: Int,
    @JsonName("receiverId") val receiverId:String? = null,
    @JsonName("userFullname") val userFullname:String? = null,
    @JsonName("userPhoto") val userPhoto:String? = null,
):Serializable
