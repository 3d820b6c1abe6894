package com.app.ellatro.features.onboarding.domain

import androidx.annotation.Keep

class ForgotPasswordUseCase {
    @Keep
    data class Params(
        val verificationIdentity: String,
        val identityType: String,
        val verificationType: String,
        val token: String?
    ) {
        companion object
    }
}
