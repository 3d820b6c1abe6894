/*
 * A kept data class that wraps one otpString value as parameters.
 */
package com.app.ellatro.features.wallet.domain

import androidx.annotation.Keep

class OtpVerifyUseCase {
    @Keep
    data class Params(
        val otpString: String,
    ) {
        companion object
    }
}
