package app.onboarding

/** A code check's outcome as the email step's collector (`EmailOtpCollector`) matches it; the send's states are ApiResults. */
sealed class OtpState {
    object VerificationSuccess : OtpState()
    object VerificationFailed : OtpState()
}
