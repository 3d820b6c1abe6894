/*
 * Holds a username, token and mobile number, each nullable, as the result inside
 * VerifyOtpResponse.
 */
package com.ellatro.core.data.auth.model

import java.io.Serializable
import ye.b_2

data class VerifyOtpResult(
    @b_2("username") val username: String?,
    @b_2("token") val token: String?,
    @b_2("mobile") val mobile: String?
): Serializable
