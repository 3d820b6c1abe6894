/*
 * Wraps an OTP verification result in the shared base response type.
 */
package com.ellatro.core.data.auth.model

import com.ellatro.core.domain.remote.BaseResponse
import ye.b_2

data class VerifyOtpResponse(@b_2("result") val result: VerifyOtpResult?): BaseResponse()
