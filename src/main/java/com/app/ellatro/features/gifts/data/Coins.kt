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
) {
    /** The Java form of Kotlin's defaults constructor, which the coin use cases call: bits 0 to 5 of mask leave a field at its default. */
    constructor(id: String?, balance: String?, price: String?, total: String?, currency: String?, list: List<CoinRecharge>?, mask: Int, marker: Any?) :
        this(if (mask and 1 != 0) "" else id!!, if (mask and 2 != 0) "" else balance!!, if (mask and 4 != 0) "" else price!!,
            if (mask and 8 != 0) "" else total!!, if (mask and 16 != 0) "" else currency!!, if (mask and 32 != 0) emptyList() else list!!)
}
