/*
 * Gson model pairing an Srt endpoint with its passphrase; both stay null when the JSON omits them.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Srt(
    @b_2("endpoint") val endpoint: String? = null,
    @b_2("passphrase") val passphrase: String? = null
)
