package com.app.ellatro.features.wallet.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field has a default, so a key missing from the payload leaves an empty string or false.
 * Amounts, coins and fees are held as strings and are not parsed here.
 */
@Keep
data class TransactionHistory(
	@JsonField("reward") val transactionReward: String = "",
	@JsonField("coins") val coins: String = "",
	@JsonField("date") val transactionDate : String = "",
	@JsonField("time") val transactionTime: String = "",
	@JsonField("currency") val transactionCurrency: String = "",
	@JsonField("amount") val transactionAmount: String = "",
	@JsonField("isReward") val isReward: Boolean = false,
	@JsonField("diamonds") val diamonds: String = "",
	@JsonField("status") val status: String ="",
	@JsonField("dataTime") val data: String ="",
	@JsonField("time") val time: String ="",
	@JsonField("create") val create: String ="",
	@JsonField("transactionType") val transactionType: String = "",
	@JsonField("transactionId") val transactionId: String = "",
	@JsonField("serviceFee") val serviceFee: String = "",
	@JsonField("amountReceived") val amountReceived: String = "",
	@JsonField("accountNumber") val accountNumber: String = "",
	)
