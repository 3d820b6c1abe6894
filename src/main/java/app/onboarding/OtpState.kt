package app.onboarding

/** A code request's state as the user-name step's collector (`userNameSubmit`) matches it. */
sealed class OtpState {
    object Loading : OtpState()
    object OtpSent : OtpState()
    data class Error(val message: String?) : OtpState()
    object VerificationSuccess : OtpState()
    object VerificationFailed : OtpState()
}
