/*
 * Gson model of the send-battle-invite reply, adding a result payload to the fields inherited from
 * BaseResponse.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep
import com.ellatro.core.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class SendBattleInviteResponse(
    @b_2("result") val result: SendBattleInviteResult
) : BaseResponse()
