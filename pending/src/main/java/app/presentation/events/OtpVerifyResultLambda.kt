package app.presentation.events

import app.ui.state.OtpVerifyUiState
import auth.result.ApiResult
import com.app.ellatro.features.wallet.presentation.viewmodel.OtpVerifyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class OtpVerifyResultLambda(
    private val result: ApiResult,
    private val viewModel: OtpVerifyViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // Empty leaves _result untouched. Error and a null Success payload emit the same loading
        // state as LoadingState.
        when (result) {
            is ApiResult.Empty -> {}
            is ApiResult.LoadingState -> {
                viewModel._result.emit(OtpVerifyUiState(isLoading = true))
            }
            is ApiResult.Success -> {
                // Success waits one second before publishing. Only otpResend is carried over, and
                // the other fields take their defaults.
                delay(1000)
                // A non-null value of another type throws ClassCastException here.
                val res = result.value as OtpVerifyUiState?
                if (res != null) {
                    viewModel._result.emit(
                        OtpVerifyUiState(
                            otpResend = res.otpResend,
                            isLoading = false
                        )
                    )
                } else {
                    viewModel._result.emit(OtpVerifyUiState(isLoading = true))
                }
            }
            is ApiResult.Error -> {
                viewModel._result.emit(OtpVerifyUiState(isLoading = true))
            }
        }
    }


}
