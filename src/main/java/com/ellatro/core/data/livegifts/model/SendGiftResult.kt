/*
 * Holds a gift send result: integer wallet coin balance, transaction id and amount, with updatedAt
 * kept as a plain string.
 */
package com.ellatro.core.data.livegifts.model

import androidx.annotation.Keep
import java.io.Serializable
import ye.b_2

@Keep
data class SendGiftResult(
    @b_2("walletCoinBalance")
    val walletCoinBalance: Int,
    @b_2("transactionId")
    val transactionId: Int,
    @b_2("updatedAt")
    val updatedAt: String,
    @b_2("amount")
    val amount: Int,
) : Serializable
