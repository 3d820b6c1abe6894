package com.app.ellatro.features.gifts.data

import androidx.annotation.Keep
import ye.b_2

@Keep
data class CoinRecharge(
    @b_2("rechargeCoinId")
    val rechargeCoinId: String = "",
    @b_2("painterResource")
    val coinPrice: String = "",
    @b_2("coins")
    val coins: String = "",
    @b_2("coinCurrency")
    val coinCurrency: String = "",
    var isCoinSelected: Boolean = false
)
