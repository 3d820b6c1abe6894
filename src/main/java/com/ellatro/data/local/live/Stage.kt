/*
 * Describes a stage by its arn and name, and nests its recording configuration and an Endpoints
 * object with its endpoint strings.
 */
package com.ellatro.data.local.live

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

data class Stage (
	@b_2("arn") val arn : String,
	@b_2("name") val name : String,
	@b_2("autoParticipantRecordingConfiguration") val autoParticipantRecordingConfiguration : AutoParticipantRecordingConfiguration,
	@b_2("endpoints") val endpoints : Endpoints
): Serializable
