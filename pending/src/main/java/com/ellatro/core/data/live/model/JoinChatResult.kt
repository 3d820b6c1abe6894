package com.ellatro.core.data.live.model

import androidx.annotation.Keep

import java.io.Serializable

import ye.b_2

/**
 * Property is named roomToken, but the mapped key is viewerChatRoom.
 */
@Keep
data class JoinChatResult(
    @b_2("viewerChatRoom") val roomToken: ChatRoomToken?
) : Serializable
