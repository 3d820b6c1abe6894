/*
 * Battle id returned after an invite is sent; Serializable, so it can pass through Java
 * serialization.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class SendBattleInviteResult(
    @b_2("battleId") val battleId: String
):Serializable
