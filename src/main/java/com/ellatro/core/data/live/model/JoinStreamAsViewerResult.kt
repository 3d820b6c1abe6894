/*
 * Viewer join payload: Gson fills the viewer chat room and the updated live broadcast, both
 * declared non-null.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class JoinStreamAsViewerResult(
    @b_2("viewerChatRoom")
    val viewerChatRoom: ViewerChatRoom,
    @b_2("updatedLiveBroadcast")
    val updatedLiveBroadcast: UpdatedLiveBroadcastItem
)
