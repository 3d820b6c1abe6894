/*
 * Turns one ApiResult into an OtpVerifyUiState on the view model's mutableResults. Loading, an
 * error and a success with null data all emit code 12 with the flag true. A success with data
 * emits code 4 carrying its OtpResend with the flag false, and an empty result emits nothing.
 */
package app.presentation.events

import app.ui.state.OtpVerifyUiState
import auth.result.ApiResult
import auth.result.ApiResultEmpty
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import auth.result.LoadingState
import com.app.ellatro.features.wallet.presentation.viewmodel.OtpVerifyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class OtpVerifyResultLambda(
    private val result: ApiResult<*>,
    private val viewModel: OtpVerifyViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        when (result) {
            is ApiResultEmpty<*> -> {}
            is LoadingState<*> -> {
                viewModel.mutableResults.emit(OtpVerifyUiState(12, null, null, true))
            }
            is ApiResultSuccess<*> -> {
                // The delay comes before the data is checked, so a null payload is also held back
                // one second before its code 12 state.
                delay(1000)
                // The cast requires data to be an OtpVerifyUiState or null, and any other type
                // throws ClassCastException.
                val res = result.data as OtpVerifyUiState?
                if (res != null) {
                    viewModel.mutableResults.emit(
                        OtpVerifyUiState(4, null, res.OtpResend, false)
                    )
                } else {
                    viewModel.mutableResults.emit(OtpVerifyUiState(12, null, null, true))
                }
            }
            is ApiResultError<*> -> {
                viewModel.mutableResults.emit(OtpVerifyUiState(12, null, null, true))
            }
        }
    }


}
