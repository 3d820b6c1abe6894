package app.onboarding2

import auth.result.ApiResultSuccess
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.OtpVerificationViewModel
import com.ellatro.core.data.auth.model.VerifyOtpResponse

/** A typed code's check (OtpCheckRunner's collector) into verifyState; a success's encrypted answer read as VerifyOtpResponse. */
class SessionStateCallback(private val viewModel: OtpVerificationViewModel) {
    fun emit(state: Any?) {
        viewModel.verifyState.value = if (state is ApiResultSuccess<*> && state.data is String)
            ApiResultSuccess(viewModel.gson.fromJson(viewModel.aesGcmEncryption.decrypt(state.data as String), VerifyOtpResponse::class.java), null)
        else state
    }
}
