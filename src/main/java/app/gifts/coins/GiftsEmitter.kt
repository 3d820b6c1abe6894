package app.gifts.coins

import auth.result.ApiResult
import auth.result.ApiResultSuccess
import com.app.ellatro.features.gifts.presentation.viewmodel.GiftsViewModel
import com.ellatro.core.data.wallet.model.WalletResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Puts the wallet call's answer (GiftsFlowCollector) into the gifts panel's state: the viewer's coins, which a gift's
 * price is checked against before it is sent (ViewClickListener kind 2). Other results keep what the state holds.
 */
class GiftsEmitter(private val viewModel: GiftsViewModel) : FlowCollector<ApiResult<*>> {

    override suspend fun emit(value: ApiResult<*>) {
        if (value is ApiResultSuccess) {
            (value.data as WalletResponse?)?.let { response ->
                viewModel.mutableState.update { it.copy(coins = response.result.coins) }
            }
        }
    }
}
