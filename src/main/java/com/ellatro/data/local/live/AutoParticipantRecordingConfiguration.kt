/*
 * Serializable Gson model pairing a list of media type strings with a storage configuration ARN.
 */
package com.ellatro.data.local.live

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

data class AutoParticipantRecordingConfiguration(
    @b_2("mediaTypes")
    val mediaTypes: List<String>,
    @b_2("storageConfigurationArn")
    val storageConfigurationArn: String
) : Serializable
