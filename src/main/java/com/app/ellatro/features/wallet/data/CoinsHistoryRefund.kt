/*
 * Carries balance, diamond and withdrawal-limit figures as text; every field defaults to empty, so
 * it can be built with no arguments.
 */
package com.app.ellatro.features.wallet.data

import androidx.annotation.Keep

@Keep
data class CoinsHistoryRefund(
    val availableBalance: String = "",
    val accumulatedDiamonds: String = "",
    val availableBalanceCurrency: String = "",
    val availableBalanceAED: String = "",
    val remainingWithdrawalLimit: String = "",
    val totalWithdrawalLimit: String = ""
)
