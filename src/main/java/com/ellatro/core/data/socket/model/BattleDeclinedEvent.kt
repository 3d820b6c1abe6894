/*
 * Gson envelope for a socket event whose data field holds a BattleDeclineData payload.
 */
package com.ellatro.core.data.socket.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonField

import java.io.Serializable

@Keep
data class BattleDeclinedEvent(
    @JsonField("event") val event: String,
    @JsonField("data") val data: BattleDeclineData
) : Serializable
