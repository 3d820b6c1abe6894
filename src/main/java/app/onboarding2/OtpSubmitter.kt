/*
 * Submits an identity check in three ordered steps. First it passes resendState to
 * CastAndTextUtils.emitSummary, then it gets a captcha token through the activity, and last it
 * sends VerifyIdentityParams to verifyOtpUseCase. Each result goes to OtpResultCollector, which
 * writes back to the same resendState.
 */
package app.onboarding2

import android.app.Activity
import app.auth2.VerifyIdentityParams
import app.collect.CastAndTextUtils
import app.flow.collectResults
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.OtpVerificationViewModel

class OtpSubmitter(
    private val viewModel: OtpVerificationViewModel,
    private val activity: Activity,
    private val verificationIdentity: String,
    private val identityType: String,
    private val verificationType: String
) {
    suspend fun submit() {
        CastAndTextUtils.emitSummary(null, null, viewModel.resendState)
        // An empty captcha result is sent as a null token, not as an empty string.
        val token = viewModel.validateWithCaptcha(activity).takeIf { it.isNotEmpty() }
        viewModel.verifyOtpUseCase.D(
            VerifyIdentityParams(
                verificationIdentity,
                identityType,
                verificationType,
                token
            )
        ).collectResults(OtpResultCollector(viewModel)::emit)
    }
}
