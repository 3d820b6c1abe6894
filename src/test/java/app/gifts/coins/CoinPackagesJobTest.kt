package app.gifts.coins

import android.os.Looper
import app.gifts.CoinPackagesLoader
import app.sources.Source
import app.wallet.usecases.RepositoryPassthroughFunction
import app.wrapper.DelegatingProvider
import com.app.ellatro.features.gifts.presentation.viewmodel.CoinViewModel
import com.app.ellatro.features.wallet.data.CoinsWallet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import sources.CoinsSource

/** N3 coin packages: the coin screen's view model loads the packages and the wallet through its two collectors. */
@RunWith(RobolectricTestRunner::class)
class CoinPackagesJobTest {
    @Test
    fun packagesAndWalletReachTheState() {
        // The wallet's data source is not in the tree: this one answers one wallet.
        val wallet = object : Source {
            override suspend fun fetch(): Any = Response.success(CoinsWallet(balance = "12", coinRewards = 250))
        }
        val viewModel = CoinViewModel(CoinPackagesLoader(object : CoinsSource {}), RepositoryPassthroughFunction(DelegatingProvider(wallet)))
        var tries = 0
        while (!(viewModel.state.value.coins != null && viewModel.state.value.wallet != null) && tries++ < 400) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }

        val state = viewModel.state.value
        assertEquals(false, state.isLoading)
        assertEquals(250, state.wallet!!.coinRewards)
        assertEquals(listOf("100", "120", "130", "210", "350", "500", "800", "1000", "14000"), state.coins!!.rechargeCoinList.map { it.coins })
    }
}
