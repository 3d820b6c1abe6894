/*
 * Carries a battle invitation read through Gson: each field takes its JSON key from
 * FloatEncodingPredicate, and because every parameter has a default, Kotlin generates a
 * no-argument constructor, so keys absent from the payload keep these defaults, such as an empty
 * battleId or an empty teamArrangement.
 */
package com.app.ellatro.features.live.battle.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as FloatEncodingPredicate

/**
 * Keep protects the field names that the reflective decoding reads.
 */
@Keep
data class BattleInviteData(
    @field:FloatEncodingPredicate("eventId")
    val eventId: String? = null,
    
    @field:FloatEncodingPredicate("roomIds")
    val roomIds: List<String>? = null,
    
    @field:FloatEncodingPredicate("senderId")
    val senderId: String? = null,
    
    @field:FloatEncodingPredicate("userPhoto")
    val userPhoto: String? = null,
    
    @field:FloatEncodingPredicate("battleId")
    val battleId: String = "",
    
    @field:FloatEncodingPredicate("teamArrangement")
    val teamArrangement: List<List<String>?> = emptyList(),
    
    @field:FloatEncodingPredicate("liveBroadcastId")
    val liveBroadcastId: String? = null,
    
    @field:FloatEncodingPredicate("userFullname")
    val userFullname: String? = null,
    
    @field:FloatEncodingPredicate("battleStartedBy")
    val battleStartedBy: String? = null,
    
    @field:FloatEncodingPredicate("liveBroadcasthostId") 
    val liveBroadcasthostId: String? = null,
    
    @field:FloatEncodingPredicate("userName")
    val userName: String? = null
)
