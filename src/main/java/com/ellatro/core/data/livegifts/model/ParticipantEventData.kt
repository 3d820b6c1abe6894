/*
 * Holds a participant event whose seven fields are all required and non-null; the key
 * "liveBroadcastId" is attached to property hostLiveBroadcastId.
 */
package com.ellatro.core.data.livegifts.model

import androidx.annotation.Keep
import java.io.Serializable
import ye.b_2

@Keep
data class ParticipantEventData(
    @b_2("hostId") val hostId: String,
    @b_2("receiverId") val receiverId: String,
    @b_2("liveBroadcastId") val hostLiveBroadcastId: String,
    @b_2("userFullname") val userFullname: String,
    @b_2("userPhoto") val userPhoto: String,
    @b_2("userName") val userName: String,
    @b_2("senderId") val senderId: String,
) : Serializable
