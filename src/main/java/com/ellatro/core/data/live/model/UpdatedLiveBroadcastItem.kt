/*
 * Describes one live broadcast as parsed from JSON: host, stage and channel identity, timing
 * fields, the participant list, and optional battle, participant and relationship data nested as
 * their own models. Each field is matched to its JSON key through the aliased SerializedName
 * annotation.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only hostId, id and participants are non-null without defaults; every other field is nullable
 * and defaults to null when the class is built from Kotlin.
 */
@Keep
data class UpdatedLiveBroadcastItem(

    @b_2("hostName")
    val hostName: String? = null,

    @b_2("hostDetails")
    val hostDetails: HostDetails? = null,

    @b_2("stageArn")
    val stageArn: String? = null,

    @b_2("hostUsername")
    val hostUsername: String? = null,

    @b_2("sessionStatus")
    val sessionStatus: String? = null,

    @b_2("hostId")
    val hostId: String,

    @b_2("hostPhoto")
    val hostPhoto: String? = null,

    @b_2("createdAt")
    val createdAt: Long? = null,

    @b_2("stageName")
    val stageName: String? = null,

    @b_2("maxSessionTimeInSeconds")
    val maxSessionTimeInSeconds: Int? = null,

    @b_2("channelName")
    val channelName: String? = null,

    @b_2("id")
    val id: String,

    @b_2("liveStartedAt")
    val liveStartedAt: Long? = null,

    @b_2("participants")
    val participants: List<ParticipantsItem>,

    @b_2("updatedAt")
    val updatedAt: Long? = null,

    @b_2("battleData")
    val battleData: BattleData? = null,

    @b_2("participantDetails")
    val participantDetails: ParticipantDetail? = null,

    @b_2("userRelationshipResponse")
    val userRelationshipResponse: UserRelationshipResponse? = null

)
