/*
 * Wallet balance, reward and level figures; previous values default to "0", totalLevelCoins to 1,
 * and instances are Java-serializable.
 */
package com.app.ellatro.features.wallet.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CoinsWallet(
    val balance: String = "",
    val coinRewards: Int = 0,
    val points: String = "",
    val previousCoinRewards: String = "0",
    val previousCost: String = "0",
    val totalLevelCoins: Int = 1
) : Serializable
