package com.app.ellatro.features.onboarding.presentation.register.viewmodel

import app.captcha.CaptchaValidator

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope

import app.auth2.ForgotPasswordCall
import app.auth2.ValidateCaptchaCall
import app.auth2.VerifyIdentityCall
import app.auth2.SubmitOtpLambda
import android.app.Activity
import android.content.Context
import com.app.ellatro.features.onboarding.presentation.utils.VerificationType
import app.onboarding2.ForgotPasswordCoroutine
import app.onboarding2.OtpCheckRunner
import app.onboarding2.ResendOtpCoroutine

import auth.result.LoadingState

class OtpVerificationViewModel(
    val sendOtpUseCase: ForgotPasswordCall,
    val resendOtpUseCase: ValidateCaptchaCall,
    val verifyOtpUseCase: VerifyIdentityCall,
    val otpStatusUseCase: SubmitOtpLambda
) : CaptchaValidator() {

    // State Flows
    private val _otpState = MutableStateFlow<Any?>(null)
    val otpState: MutableStateFlow<Any?> = _otpState
    /** The same states, under the name the user-name step's collector reads. */
    val otpStateFlow = otpState

    private val _resendState = MutableStateFlow<Any?>(null)
    val resendState: MutableStateFlow<Any?> = _resendState

    private val _verifyState = MutableStateFlow<Any?>(null)
    val verifyState: MutableStateFlow<Any?> = _verifyState

    /** [verifyState] and [resendState], under the names the first commit's other collectors read. */
    val verifyStateFlow = verifyState
    val resendStateFlow = resendState

    fun sendOtp(activity: FragmentActivity, identity: String, type: String, value: String) {
        // A second send is ignored while a LoadingState is current. This only holds if the use
        // case emits a LoadingState before its result.
        if (_otpState.value is LoadingState<*>) return
        viewModelScope.launch(ioDispatcher) {
            // Each emitted state overwrites otpState, and the latest one wins.
            ForgotPasswordCoroutine(this@OtpVerificationViewModel, activity, identity, type, value).invoke()
        }
    }

    /**
     * There is no loading guard here, so repeated calls run concurrently and write resendState in
     * turn.
     */
    fun requestOtp(identity: String, type: String, value: String, currentValue: String) {
        viewModelScope.launch(ioDispatcher) {
            // The typed code's check, as `OtpViewClickListener` hands it (identity, its type, the code, the flow).
            OtpCheckRunner(this@OtpVerificationViewModel, identity, type, value, currentValue).run()
        }
    }

    /** Checks the code that was sent to mobileNumber for this verification; the answer lands in verifyState (a success as VerifyOtpResponse). */
    fun verifyOtp(verificationType: VerificationType, otpCode: String, context: Context, mobileNumber: String) {
        requestOtp(mobileNumber, "mobile", otpCode, if (verificationType == VerificationType.FORGOT_PASSWORD) "FORGOT_PASS" else "REGISTER")
    }

    /** A resend's state, and the resend itself, as `OtpViewClickListener` calls them. */
    val otpRequestStateFlow = resendState

    suspend fun resendOtp(activity: FragmentActivity, identity: String, type: String, flowType: String) =
        ResendOtpCoroutine(this, activity, identity, type, flowType).invoke()

    /** The captcha's token ("" when none), as the first commit's send bodies ask it under two names. */
    suspend fun validateCaptcha(activity: Activity) = validateUserWithCaptcha(activity) as String
    suspend fun validateWithCaptcha(activity: Activity) = validateCaptcha(activity)

    /** The code typed on the step; `OtpClickListener` clears it when the step is left. */
    class UiState {
        @JvmField var otp: String = ""
    }

    val uiState = UiState()
}
