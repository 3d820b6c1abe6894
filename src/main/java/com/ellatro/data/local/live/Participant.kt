/*
 * Describes one participant as parsed by Gson: its channel, stream key, user id and the ordered
 * positions of the other participants.
 */
package com.ellatro.data.local.live

import java.io.Serializable
import com.ellatro.core.data.live.model.StreamKey
import com.google.gson.annotations.SerializedName as b_2

data class Participant (
	@b_2("channel") val channel : Channel,
	@b_2("streamKey") val streamKey : StreamKey,
	@b_2("userId") val userId : String,
	@b_2("otherParticipantsPosition") val otherParticipantsPosition : List<String>
): Serializable
