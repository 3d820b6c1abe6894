/*
 * Carries three optional strings, a stage ARN, an owner id and a user id, which Gson fills from
 * the matching JSON keys.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Attributes(

    @field:SerializedName("stageArn")
    val stageArn: String? = null,

    @field:SerializedName("ownerId")
    val ownerId: String? = null,

    @field:SerializedName("userId")
    val userId: String? = null
)
