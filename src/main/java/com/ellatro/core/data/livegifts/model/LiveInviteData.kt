/*
 * Holds one live broadcast invite: senderId, liveBroadcastId and hostId must be given, others
 * default to null; liveBroadcastId alone carries no b_2 key.
 */
package com.ellatro.core.data.livegifts.model

import androidx.annotation.Keep
import java.io.Serializable
import ye.b_2

@Keep
data class LiveInviteData(
    @b_2("eventId") val eventId: String? = null,
    @b_2("senderId") val senderId: String,
    @b_2("receiverId") val receiverId: String? = null,
    val liveBroadcastId: String,
    @b_2("hostId") val hostId: String,
    @b_2("userFullname") val userFullname: String? = null,
    @b_2("userPhoto") val userPhoto: String? = null,
) : Serializable
