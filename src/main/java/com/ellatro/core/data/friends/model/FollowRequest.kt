/*
 * Carries one required followedId string, tagged b_2 with the same key.
 */
package com.ellatro.core.data.friends.model

import androidx.annotation.Keep
import ye.b_2

@Keep
data class FollowRequest(
    @b_2("followedId")
    val followedId:String
)
