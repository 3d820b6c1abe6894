/*
 * Wallet reply whose "result" object sits beside the inherited status and message fields.
 */
package com.ellatro.core.data.wallet.model

import androidx.annotation.Keep

import com.ellatro.core.domain.remote.BaseResponse

@Keep
data class WalletResponse(
    val result: WalletResponseData,
) : BaseResponse()
