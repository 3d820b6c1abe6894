/*
 * Participant join result carried by JoinBroadcastResponse; Gson fills its three non-null fields
 * from the same-named JSON keys.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class JoinBroadcastParticipantResult(
    @b_2("hostBroadcast")
    val hostBroadcast: HostBroadcast,
    @b_2("liveBroadcastId")
    val liveBroadcastId: String,
    @b_2("participantTokens")
    val participantTokens: ParticipantTokens
)
