/*
 * Holds three required strings, id, hostId and sessionStatus, each tagged b_2 by name.
 */
package com.ellatro.core.data.friends.model

import androidx.annotation.Keep
import ye.b_2

@Keep
data class NextPageTokenModel(
    @b_2("id") val id: String,
    @b_2("hostId") val hostId: String,
    @b_2("sessionStatus") val sessionStatus: String
)
