/*
 * Describes one live broadcast read from JSON by Gson, binding each annotated property to its
 * named key; being Serializable, it can also pass through Java serialization.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

/**
 * viewersCount has no key annotation, is mutable and nullable, and starts at 0 when built from
 * Kotlin.
 */
@Keep
data class LiveStream(

    @b_2("liveBroadcastId")
    val liveBroadcastId: String,

    @b_2("participantPhoto")
    val participantPhoto: String,

    @b_2("participantName")
    val participantName: String,

    @b_2("participantUsername")
    val participantUsername: String,

    @b_2("chatRoomArn")
    val chatRoomArn: String,

    @b_2("chatRoomId")
    val chatRoomId: String,

    @b_2("userId")
    val userId : String,

    @b_2("channelPlayBackUrl")
    val channelPlayBackUrl : String,

    var viewersCount: Int? = 0
) : Serializable
