package com.app.ellatro.features.onboarding.domain

/** Sends the one-time code that starts a password reset (or a sign-up check): ForgotPasswordCall does the call. */
class ForgotPasswordUseCase {
    data class Params(
        val verificationIdentity: String?,
        val identityType: String?,
        val verificationType: String?,
        val token: String?,
    )
}
