/*
 * Holds one live broadcast read from JSON: the host's identity and details, the stage and channel
 * it runs on, its session status and times, and its participants. Each property is filled from the
 * JSON key named in its SerializedName.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Only id is non-null and has no default; every other property is nullable and defaults to null.
 * Keep stops code shrinking from removing or renaming the class.
 */
@Keep
data class HostBroadcast(

    @JsonName("hostName") val hostName: String? = null,

    @JsonName("hostDetails") val hostDetails: HostDetails? = null,

    @JsonName("stageArn") val stageArn: String? = null,

    @JsonName("hostUsername") val hostUsername: String? = null,

    @JsonName("sessionStatus") val sessionStatus: String? = null,

    @JsonName("hostId") val hostId: String? = null,

    @JsonName("hostPhoto") val hostPhoto: String? = null,

    @JsonName("createdAt") val createdAt: Long? = null,

    @JsonName("stageName") val stageName: String? = null,

    @JsonName("maxSessionTimeInSeconds") val maxSessionTimeInSeconds: Int? = null,

    @JsonName("channelName") val channelName: String? = null,

    @JsonName("id") val id: String,

    @JsonName("liveStartedAt") val liveStartedAt: Long? = null,

    @JsonName("participants") val participants: List<ParticipantsItem>? = null,

    @JsonName("updatedAt") val updatedAt: Long? = null
)
