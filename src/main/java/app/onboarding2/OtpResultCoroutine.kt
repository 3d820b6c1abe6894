/*
 * Turns each resend-OTP result into the view model's resend state: success text is decrypted and
 * parsed as a GenerateOtpResponse, errors are re-emitted with their message and codes, empty
 * clears the state, and loading or null is ignored.
 */
package app.onboarding2

import auth.result.ApiResult
import auth.result.ApiResultEmpty
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import auth.result.LoadingState
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.OtpVerificationViewModel
import com.ellatro.core.data.auth.model.GenerateOtpResponse
import com.newrelic.agent.android.instrumentation.GsonInstrumentation

class OtpResultCoroutine(private val model: OtpVerificationViewModel) {
    suspend fun invoke(it: ApiResult<String>?) {
        when (it) {
            is LoadingState -> Unit

            is ApiResultSuccess -> {
                // A success without data returns early and leaves the resend state unchanged.
                val encrypted = it.data ?: return
                // The decrypted text must parse to a non-null object, because the !! after
                // fromJson throws otherwise.
                model.resendState.value = ApiResultSuccess(
                    GsonInstrumentation.fromJson(
                        model.gson,
                        model.aesGcmEncryption.decrypt(encrypted),
                        GenerateOtpResponse::class.java
                    )!!,
                    null
                )
            }

            is ApiResultError -> model.resendState.emit(
                ApiResultError<String>(
                    it.message,
                    errorCode = it.errors
                )
            )

            is ApiResultEmpty -> model.resendState.value = null
            null -> Unit
        }
    }
}
