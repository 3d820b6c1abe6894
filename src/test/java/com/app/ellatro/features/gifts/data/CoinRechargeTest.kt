package com.app.ellatro.features.gifts.data

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** The coin balance payload: each recharge option is read with its price. */
class CoinRechargeTest {
    @Test
    fun rechargeOptionKeepsItsPrice() {
        val coins = Gson().fromJson("""{"totalBalance":"152.4","rechargeCoins":[{"rechargeCoinId":"r1","coinPrice":"1.05","coins":"100","coinCurrency":"$"}]}""",
            Coins::class.java)
        assertEquals("1.05", coins.rechargeCoinList.single().coinPrice)
        assertEquals("100", coins.rechargeCoinList.single().coins)
    }
}
