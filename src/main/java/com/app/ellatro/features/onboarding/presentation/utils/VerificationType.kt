/*
 * Three verification cases; @Keep preserves these constant names through code shrinking.
 */
package com.app.ellatro.features.onboarding.presentation.utils

import androidx.annotation.Keep

@Keep
enum class VerificationType {
    REGISTRATION,
    FORGOT_PASSWORD,
    EDIT_PROFILE
}
