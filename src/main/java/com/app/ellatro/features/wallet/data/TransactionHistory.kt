/*
 * Holds one wallet transaction as Gson reads it from JSON. Every value except isReward is a
 * string. All constructor parameters have defaults, so Kotlin gives the class a no-arg
 * constructor, and any key missing from the JSON keeps its empty default.
 */
package com.app.ellatro.features.wallet.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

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
	@Transient @JsonField("time") val time: String ="",
	@JsonField("create") val create: String ="",
	@JsonField("transactionType") val transactionType: String = "",
	@JsonField("transactionId") val transactionId: String = "",
	@JsonField("serviceFee") val serviceFee: String = "",
	@JsonField("amountReceived") val amountReceived: String = "",
	@JsonField("accountNumber") val accountNumber: String = "",
	) {
	/**
	 * The Java form of Kotlin's defaults constructor, which the use cases call: bits 14 to 16 of mask leave the
	 * transfer fields (service fee, amount received, account number) at their empty defaults.
	 */
	constructor(
		reward: String, coins: String, date: String, time: String, currency: String, amount: String, isReward: Boolean,
		diamonds: String, status: String, data: String, time2: String, create: String, type: String, id: String,
		serviceFee: String?, amountReceived: String?, accountNumber: String?, mask: Int, marker: Any?,
	) : this(reward, coins, date, time, currency, amount, isReward, diamonds, status, data, time2, create, type, id,
		if (mask and (1 shl 14) != 0) "" else serviceFee!!,
		if (mask and (1 shl 15) != 0) "" else amountReceived!!,
		if (mask and (1 shl 16) != 0) "" else accountNumber!!)
}
