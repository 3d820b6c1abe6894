/*
 * Turns one ApiResult into an OtpVerifyUiState on the view model's mutableEvents. Loading emits
 * code 12 with the flag true, while an error or a success with null data emits code 12 with the
 * flag false. A success with data emits code 8 carrying its OtpValid, and an empty result emits
 * nothing.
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

internal class OtpVerifyStatusLambda(
    private val result: ApiResult<*>,
    private val viewModel: OtpVerifyViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        when (result) {
            is ApiResultEmpty<*> -> {

            }
            is LoadingState<*> -> {
                viewModel.mutableEvents.emit(OtpVerifyUiState(12, null, null, true))
            }
            is ApiResultSuccess<*> -> {
                val res = result.data as OtpVerifyUiState?
                if (res != null) {
                    // Only the non-null success waits one second, so the null case emits at once,
                    // unlike the results lambda, which delays before checking.
                    delay(1000)
                    viewModel.mutableEvents.emit(OtpVerifyUiState(8, res.OtpValid, null, false))
                } else {
                    viewModel.mutableEvents.emit(OtpVerifyUiState(12, null, null, false))
                }
            }
            is ApiResultError<*> -> {
                viewModel.mutableEvents.emit(OtpVerifyUiState(12, null, null, false))
            }
        }

    }


}
