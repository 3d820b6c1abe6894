package com.app.ellatro.features.gifts.data

import androidx.annotation.Keep
import ye.b_2

/**
 * The balance and amounts are held as strings. The recharge options are nested CoinRecharge
 * entries and default to an empty list.
 */
@Keep
data class Coins(
    @b_2("coinId")
    val coinId: String = "",
    @b_2("totalBalance")
    val totalBalance: String = "",
    @b_2("coinPrice")
    val coinPrice: String = "",
    @b_2("totalCoins")
    val totalCoins: String = "",
    @b_2("coinCurrency")
    val coinCurrency: String = "",
    @b_2("rechargeCoins")
    val rechargeCoinList: List<CoinRecharge> = emptyList(),
)
