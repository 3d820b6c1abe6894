/*
 * Carries a user id as Params, which @Keep keeps through code shrinking.
 */
package com.app.ellatro.features.onboarding.domain

import androidx.annotation.Keep

class UserProfileUseCase {
    @Keep
    data class Params(
        val userId: String,
    ) {
        companion object
    }
}
