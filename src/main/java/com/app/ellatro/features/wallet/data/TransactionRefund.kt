/*
 * Carries the single refund value that Gson reads from the JSON key "refund".
 */
package com.app.ellatro.features.wallet.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

@Keep
data class TransactionRefund(
	@JsonField("refund") val transactionRefund: String = ""
)
