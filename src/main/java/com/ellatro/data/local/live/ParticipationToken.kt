/*
 * Holds a participation token, the user and participant ids it belongs to, its nested attributes
 * and an Int duration, all read by Gson.
 */
package com.ellatro.data.local.live

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

data class ParticipationToken (

	@b_2("attributes") val attributes : Attribute,
	@b_2("userId") val userId : String,
	@b_2("token") val token : String,
	@b_2("participantId") val participantId : String,
	@b_2("duration") val duration : Int
): Serializable
