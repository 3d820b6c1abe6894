/*
 * Groups a stage's endpoint strings, one property for each JSON key, and is nested in Stage.
 */
package com.ellatro.data.local.live

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

data class Endpoints (
	@b_2("events") val events : String,
	@b_2("rtmp") val rtmp : String,
	@b_2("rtmps") val rtmps : String,
	@b_2("whip") val whip : String
): Serializable
