/*
 * Socket message envelope that pairs an event name with its BattleAcceptedData read from the data
 * key.
 */
package com.ellatro.core.data.socket.model

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class BattleAcceptedEvent(
    @b_2("event")
    val event: String,
    @b_2("data")
    val data: BattleAcceptedData
) : Serializable
