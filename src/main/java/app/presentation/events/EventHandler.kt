package app.presentation.events

import app.wallet.mapper.toCoinsWallet
import auth.result.ApiResult
import auth.result.ApiResultSuccess
import auth.result.LoadingState
import com.app.ellatro.features.wallet.presentation.viewmodel.WalletViewModel
import com.ellatro.core.data.wallet.model.WalletResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Minimal form of the first commit's EventHandler (which stays in pending/: its other signals serve the editor,
 * timeline and captions screens, which are not in the build): signal 0, the wallet's answer into WalletViewModel's
 * state, copied as it stands; the other signals throw.
 */
class EventHandler(private val viewModel: Any, private val signal: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (signal) {
            0 -> {
                viewModel as WalletViewModel
                // Only Loading and Success change state. Other results are ignored.
                when (val result = value as ApiResult<*>) {
                    is LoadingState<*> -> {
                        viewModel.uiState.update { WalletScreenUiState(it.name, it.coinsWallet, it.error, true) }
                    }

                    is ApiResultSuccess<*> -> {
                        // A null response body leaves the UI state untouched.
                        val response = result.data as WalletResponse?
                        if (response != null) {
                            val wallet = toCoinsWallet(response.result)
                            viewModel.uiState.update {
                                WalletScreenUiState.`copy$default`(it, viewModel.session().userName, wallet, 0)
                            }
                        }
                    }

                    else -> {}
                }
            }

            else -> throw UnsupportedOperationException("EventHandler signal $signal is not in the build")
        }
    }
}
