/*
 * Describes one country by name, name code and phone code, each nullable.
 */
package com.ellatro.core.data.countryselect.model

import androidx.annotation.Keep

@Keep
data class CountryResponse(
    var name: String?,
    var name_code: String?,
    var phone_code: String?
) {}
