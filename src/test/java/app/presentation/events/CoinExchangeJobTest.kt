package app.presentation.events

import android.os.Looper
import app.wallet.usecases.CoinRechargeListFunction
import app.wrapper.CoinRechargeRepository
import com.app.ellatro.features.wallet.presentation.viewmodel.CoinExchangeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** N3 coin exchange: the screen's load lambda runs the packages use case into ActionDispatcher kind 26, which puts the packages in the view model's state. */
@RunWith(RobolectricTestRunner::class)
class CoinExchangeJobTest {
    @Test
    fun coinPackagesReachTheState() {
        val viewModel = CoinExchangeViewModel(CoinRechargeListFunction(object : CoinRechargeRepository {}))
        val job = CoroutineScope(Dispatchers.Unconfined).launch { CoinExchangeLambda(viewModel).invoke(this) }
        var tries = 0
        while (!(job.isCompleted && viewModel.state.value.coins != null) && tries++ < 200) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }

        val coins = viewModel.state.value.coins!!
        assertEquals("152.4", coins.totalBalance)
        assertEquals(listOf("100" to "1.05", "120" to "1.26"), coins.rechargeCoinList.map { it.coins to it.coinPrice })
        // The defaults constructor leaves the id empty and the package unselected.
        assertEquals("", coins.rechargeCoinList[0].rechargeCoinId)
        assertEquals(false, coins.rechargeCoinList[0].isCoinSelected)
    }
}
