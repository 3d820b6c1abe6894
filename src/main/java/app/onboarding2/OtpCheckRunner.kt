/*
 * Packs the four constructor strings into VerificationParams in the order identity, identity type,
 * OTP, verification type, then passes them to the view model's otpStatusUseCase. Each collected
 * result goes to a SessionStateCallback built on the same view model.
 */
package app.onboarding2

import app.auth2.VerificationParams
import app.flow.collectResults
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.OtpVerificationViewModel

class OtpCheckRunner(
    private val viewModel: OtpVerificationViewModel,
    private val verificationIdentity: String,
    private val identityType: String,
    private val otp: String,
    private val verificationType: String
) {
    suspend fun run() {
        viewModel.otpStatusUseCase.D(
            VerificationParams(
                verificationIdentity, identityType, otp, verificationType
            )
        ).collectResults(SessionStateCallback(viewModel)::emit)
    }
}
