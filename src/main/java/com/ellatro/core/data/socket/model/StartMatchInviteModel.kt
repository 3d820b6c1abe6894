/*
 * Holds two optional string lists, one for the player's team and one for the opponents; either is
 * null when the JSON omits it, so check before use.
 */
package com.ellatro.core.data.socket.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonField

import java.io.Serializable

@Keep
data class StartMatchInviteModel(
    @JsonField("myTeam") val myTeam: List<String>? = null,
    @JsonField("opponents") val opponents: List<String>? = null
) : Serializable
