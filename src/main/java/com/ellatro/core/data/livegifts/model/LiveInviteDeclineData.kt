/*
 * Carries one nullable userFullname, null by default, for a declined invite.
 */
package com.ellatro.core.data.livegifts.model

import androidx.annotation.Keep
import ye.b_2

@Keep
data class LiveInviteDeclineData(
    @b_2("userFullname") val userFullname: String? = null
)
