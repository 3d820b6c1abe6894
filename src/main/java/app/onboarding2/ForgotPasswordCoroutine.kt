/*
 * Clears the OTP state, then sends a forgot-password request carrying the activity's captcha token
 * and passes each result to ClearRequest, where a newer result cancels handling of the previous
 * one.
 */
package app.onboarding2

import android.app.Activity
import com.app.ellatro.features.onboarding.domain.ForgotPasswordUseCase
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.OtpVerificationViewModel
import kotlinx.coroutines.flow.collectLatest

class ForgotPasswordCoroutine(private val model: OtpVerificationViewModel, private val activity: Activity, private val verificationIdentity: String, private val identityType: String, private val verificationType: String) {
    suspend fun invoke() {
        model.otpState.value = null
        // An empty captcha token is sent as null.
        val token = model.validateCaptcha(activity).ifEmpty { null }
        model.sendOtpUseCase.D(ForgotPasswordUseCase.Params(verificationIdentity, identityType, verificationType, token)).collectLatest { ClearRequest(model).invoke(it) }
    }
}
