/*
 * A kept data class that carries one userId string as parameters.
 */
package com.app.ellatro.features.wallet.domain

import androidx.annotation.Keep

class TransactionHistoryUseCase {
    @Keep
    data class Params(
        val userId: String,
    ) {
        companion object
    }
}
