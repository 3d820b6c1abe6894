/*
 * Holds one country's name, name code and phone code as a mutable, serializable value.
 */
package com.app.ellatro.features.onboarding.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CountryItem(var name: String = "", var nameCode: String = "", var phoneCode: String = "") : Serializable
