package com.app.ellatro.features.gifts.data

import androidx.annotation.Keep
import ye.b_2

@Keep
data class CoinRecharge(
    @b_2("rechargeCoinId")
    val rechargeCoinId: String = "",
    @b_2("coinPrice")
    val coinPrice: String = "",
    @b_2("coins")
    val coins: String = "",
    @b_2("coinCurrency")
    val coinCurrency: String = "",
    var isCoinSelected: Boolean = false
) {
    /** The Java form of Kotlin's defaults constructor, which the coin use cases call: bits 0 to 4 of mask leave a field at its default. */
    constructor(id: String?, price: String?, coins: String?, currency: String?, selected: Boolean, mask: Int, marker: Any?) :
        this(if (mask and 1 != 0) "" else id!!, if (mask and 2 != 0) "" else price!!, if (mask and 4 != 0) "" else coins!!,
            if (mask and 8 != 0) "" else currency!!, if (mask and 16 != 0) false else selected)
}
