package app.onboarding2

import auth.result.ApiResult
import auth.result.ApiResultEmpty
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import auth.result.LoadingState
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.ResetPasswordViewModel
import com.ellatro.core.data.auth.model.ResetPasswordResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles change-password results into the reset state (ResetPasswordSubmitter names it FilterViewHolder), as
 * OtpResultCollector does for the codes: a success payload is AES-GCM text, decrypted and read as
 * ResetPasswordResponse.
 */
class FilterViewHolder(private val viewModel: ResetPasswordViewModel) : FlowCollector<ApiResult<String>> {
    override suspend fun emit(value: ApiResult<String>) {
        when (value) {
            is LoadingState -> viewModel._resetState.value = LoadingState<Any?>()
            is ApiResultSuccess -> value.data?.let {
                viewModel._resetState.value = ApiResultSuccess(
                    viewModel.gson.fromJson(viewModel.aesGcmEncryption.decrypt(it), ResetPasswordResponse::class.java), null
                )
            }
            is ApiResultError -> viewModel._resetState.value = ApiResultError<Any?>(value.message, null, value.errors)
            is ApiResultEmpty -> viewModel._resetState.value = ApiResultEmpty<Any?>()
        }
    }
}
