package app.presentation.events

import app.ui.state.OtpVerifyUiState
import auth.result.ApiResult
import com.app.ellatro.features.wallet.presentation.viewmodel.OtpVerifyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class OtpVerifyStatusLambda(
    private val result: ApiResult,
    private val viewModel: OtpVerifyViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // Maps ApiResult the same way as the resend path, but publishes to events and carries
        // otpValid.
        when (result) {
            is ApiResult.Empty -> {

            }
            is ApiResult.LoadingState -> {
                viewModel.events.emit(OtpVerifyUiState(isLoading = true))
            }
            is ApiResult.Success -> {
                val res = result.value as OtpVerifyUiState?
                if (res != null) {
                    // Only a non-null success waits one second. A null payload and Error emit
                    // isLoading = false at once.
                    delay(1000)
                    viewModel.events.emit(OtpVerifyUiState(otpValid = res.otpValid, isLoading = false))
                } else {
                    viewModel.events.emit(OtpVerifyUiState(isLoading = false))
                }
            }
            is ApiResult.Error -> {
                viewModel.events.emit(OtpVerifyUiState(isLoading = false))
            }
        }

    }


}
