/*
 * Feeds each wallet from the fragment's walletFlow to a WalletUpdateHandler via collectLatest, so
 * a newer wallet cancels handling still running for the previous one.
 */
package app.livestreams.coroutines

import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment
import kotlinx.coroutines.flow.collectLatest
import com.app.ellatro.features.wallet.data.CoinsWallet

class BalanceObserver(
    private val fragment: LiveStreamsFragment
) {
    suspend fun observe() {
        fragment.viewModelLiveconfig.walletFlow.collectLatest(
            WalletUpdateHandler(fragment, null) as suspend (CoinsWallet) -> Unit
        )
    }
}
