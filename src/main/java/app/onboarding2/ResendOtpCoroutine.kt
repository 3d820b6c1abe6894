/*
 * Clears the resend state, requests a new OTP with the activity's captcha token, and passes each
 * result to OtpResultCoroutine, which refills that state.
 */
package app.onboarding2

import android.app.Activity
import app.auth2.VerifyCaptchaParams
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.OtpVerificationViewModel
import kotlinx.coroutines.flow.collectLatest

class ResendOtpCoroutine(private val model: OtpVerificationViewModel, private val activity: Activity, private val verificationIdentity: String, private val identityType: String, private val verificationType: String) {
    suspend fun invoke() {
        model.resendState.value = null
        val token = model.validateCaptcha(activity).ifEmpty { null }
        // A newer result cancels the handling of an older one.
        model.resendOtpUseCase.D(VerifyCaptchaParams(verificationIdentity, identityType, verificationType, token)).collectLatest { OtpResultCoroutine(model).invoke(it as auth.result.ApiResult<String>?) }
    }
}
