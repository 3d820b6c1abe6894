/*
 * Chat join result: the JSON key "viewerChatRoom" fills roomToken, which is null if absent;
 * Serializable for Java serialization.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class JoinChatResult(
    @b_2("viewerChatRoom") val roomToken: ChatRoomToken?
) : Serializable
