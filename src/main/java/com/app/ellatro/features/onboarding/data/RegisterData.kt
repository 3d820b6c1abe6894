/*
 * Gathers a registration's fields as mutable strings, so each field can be set on its own.
 */
package com.app.ellatro.features.onboarding.data

import androidx.annotation.Keep

@Keep
data class RegisterData(var fullName: String = "", var username: String = "", var password: String = "",
    var dob: String = "", var email: String = "", var phone: String = "", var countryCode: String = "",
    var gender: String = "")
