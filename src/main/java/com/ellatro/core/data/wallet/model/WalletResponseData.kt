/*
 * Gson fills these wallet balance and withdrawal fields from the JSON keys named in each
 * @SerializedName, and @Keep stops code shrinking from removing the class.
 */
package com.ellatro.core.data.wallet.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class WalletResponseData(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("availableWithdrawlLimit")
    val availableWithdrawlLimit: Int,
    @SerializedName("coins")
    val coins: Int,
    @SerializedName("totalDiamonds")
    val totalDiamonds: Int,
    @SerializedName("withdrawalConsumption")
    val withdrawalConsumption: Int,
    @SerializedName("withdrawalLimit")
    val withdrawalLimit: String,
)
