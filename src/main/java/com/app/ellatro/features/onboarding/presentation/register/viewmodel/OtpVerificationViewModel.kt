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
import app.auth2.VerifyCaptchaParams
import app.auth2.VerificationParams
import android.content.Context
import com.app.ellatro.features.onboarding.presentation.utils.VerificationType
import com.app.ellatro.features.onboarding.domain.ForgotPasswordUseCase

import auth.result.LoadingState
import auth.result.ApiResultSuccess
import com.ellatro.core.data.auth.model.VerifyOtpResponse

class OtpVerificationViewModel(
    private val sendOtpUseCase: ForgotPasswordCall,
    private val resendOtpUseCase: ValidateCaptchaCall,
    private val verifyOtpUseCase: VerifyIdentityCall,
    private val otpStatusUseCase: SubmitOtpLambda
) : CaptchaValidator() {

    // State Flows
    private val _otpState = MutableStateFlow<Any?>(null)
    val otpState: StateFlow<Any?> = _otpState.asStateFlow()
    /** The same states, under the name the user-name step's collector reads. */
    val otpStateFlow = otpState

    private val _resendState = MutableStateFlow<Any?>(null)
    val resendState: StateFlow<Any?> = _resendState.asStateFlow()

    private val _verifyState = MutableStateFlow<Any?>(null)
    val verifyState: StateFlow<Any?> = _verifyState.asStateFlow()

    /** [verifyState] and [resendState], under the names the first commit's other collectors read. */
    val verifyStateFlow = verifyState
    val resendStateFlow = resendState

    fun sendOtp(activity: FragmentActivity, identity: String, type: String, value: String) {
        // A second send is ignored while a LoadingState is current. This only holds if the use
        // case emits a LoadingState before its result.
        if (_otpState.value is LoadingState<*>) return
        viewModelScope.launch(ioDispatcher) {
            // Each emitted state overwrites otpState, and the latest one wins.
            sendOtpUseCase(ForgotPasswordUseCase.Params(identity, type, value, validateUserWithCaptcha(activity) as String?)).collectLatest { state ->
                _otpState.value = state
            }
        }
    }

    /**
     * There is no loading guard here, so repeated calls run concurrently and write resendState in
     * turn.
     */
    fun requestOtp(identity: String, type: String, value: String, currentValue: String) {
        viewModelScope.launch(ioDispatcher) {
            // The typed code's check, as `OtpViewClickListener` hands it (identity, its type, the code, the flow).
            otpStatusUseCase(VerificationParams(identity, type, value, currentValue)).collectLatest { state ->
                _verifyState.value = if (state is ApiResultSuccess<*> && state.data is String)
                    ApiResultSuccess(gson.fromJson(aesGcmEncryption.decrypt(state.data as String), VerifyOtpResponse::class.java), null)
                else state
            }
        }
    }

    /** Checks the code that was sent to mobileNumber for this verification; the answer lands in verifyState (a success as VerifyOtpResponse). */
    fun verifyOtp(verificationType: VerificationType, otpCode: String, context: Context, mobileNumber: String) {
        requestOtp(mobileNumber, "mobile", otpCode, if (verificationType == VerificationType.FORGOT_PASSWORD) "FORGOT_PASS" else "REGISTER")
    }

    /** A resend's state, and the resend itself, as `OtpViewClickListener` calls them. */
    val otpRequestStateFlow = resendState

    suspend fun resendOtp(activity: FragmentActivity, identity: String, type: String, flowType: String) =
        resendOtpUseCase(VerifyCaptchaParams(identity, type, flowType, validateUserWithCaptcha(activity) as String?)).collectLatest { _resendState.value = it }

    /** The code typed on the step; `OtpClickListener` clears it when the step is left. */
    class UiState {
        @JvmField var otp: String = ""
    }

    val uiState = UiState()
}
