package app.gifts.coins

import app.coins.state.CoinUiState
import app.wallet.mapper.toCoinsWallet
import com.ellatro.core.data.wallet.model.WalletResponse
import auth.result.ApiResult
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import com.app.ellatro.features.gifts.presentation.viewmodel.CoinViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Puts what the coin screen's use cases answer into the view model's state: kind 0 the wallet (CoinFlowCollector),
 * kind 1 the coin packages (CoinSecondFlowCollector). A failure ends the loading and keeps what is shown.
 */
class CoinEmitter(private val viewModel: CoinViewModel, private val kind: Int) : FlowCollector<ApiResult<*>> {

    override suspend fun emit(value: ApiResult<*>) {
        when (value) {
            is ApiResultError -> viewModel.mutableState.update { CoinUiState.`copy$default`(it, false, null, null, 12) }
            is ApiResultSuccess -> when (kind) {
                // The wallet answer is a WalletResponse, mapped to CoinsWallet as EventHandler's wallet case maps it.
                0 -> (value.data as WalletResponse?)?.let { response ->
                    viewModel.mutableState.update { CoinUiState.`copy$default`(it, false, null, toCoinsWallet(response.result), 4) }
                }
                else -> (value.data as CoinUiState?)?.let { loaded ->
                    viewModel.mutableState.update { CoinUiState.`copy$default`(it, false, loaded.coins, null, 8) }
                }
            }
            else -> {}
        }
    }
}
