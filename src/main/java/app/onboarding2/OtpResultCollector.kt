/*
 * Turns each ApiResult from the use case into an update of the view model's resendState. Loading
 * results change nothing, success data is decrypted and parsed, errors are copied over, and empty
 * results are passed to CastAndTextUtils.emitDetail.
 */
package app.onboarding2

import app.collect.CastAndTextUtils
import auth.result.ApiResult
import auth.result.ApiResultEmpty
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import auth.result.LoadingState
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.OtpVerificationViewModel
import com.ellatro.core.data.auth.model.GenerateOtpResponse
import kotlinx.coroutines.flow.FlowCollector

class OtpResultCollector(private val viewModel: OtpVerificationViewModel) :
    FlowCollector<ApiResult<String>> {

    override suspend fun emit(value: ApiResult<String>) {
        when (value) {
            is LoadingState -> {
                //loading
            }

            is ApiResultSuccess -> value.data?.let {
                // A success with null data changes nothing. Otherwise the payload is decrypted
                // with the view model's AES-GCM helper, parsed by Gson as GenerateOtpResponse, and
                // stored as a new success.
                viewModel.resendState.value =
                    ApiResultSuccess(
                        viewModel.gson.fromJson(
                            viewModel.aesGcmEncryption.decrypt(it),
                            GenerateOtpResponse::class.java
                        ),
                        null
                    )
            }

            is ApiResultError -> {
                // The server message is kept and the error list becomes the errorCode.
                viewModel.resendState.emit(ApiResultError<Any?>(value.message, errorCode = value.errors))
            }

            is ApiResultEmpty -> CastAndTextUtils.emitDetail(null, null, viewModel.resendState)
        }
    }
}
