package app.onboarding2

import com.app.ellatro.features.onboarding.presentation.register.viewmodel.OtpVerificationViewModel

/** A code send's result (ForgotPasswordCoroutine's collector) into the view model's otpState, as it came. */
class ClearRequest(private val model: OtpVerificationViewModel) {
    fun invoke(state: Any?) {
        model.otpState.value = state
    }
}
