/*
 * Collects the wallet repository flow into the view model's UI state through EventHandler signal
 * 0.
 */
package app.presentation.events

import com.app.ellatro.features.wallet.presentation.viewmodel.WalletViewModel

class WalletLoader(private val viewModel: WalletViewModel) {

    suspend fun loadWallet() {
        viewModel.walletRepository(null).collect(EventHandler(viewModel, 0))
    }

}
