/*
 * Wraps a mutable list of CountryResponse entries in a BaseResponse subclass.
 */
package com.ellatro.core.data.countryselect.model

import androidx.annotation.Keep
import com.ellatro.core.domain.remote.BaseResponse
import ye.b_2

@Keep
data class CountryList(
    @b_2("countries")
    var countries : List<CountryResponse>
) : BaseResponse()
