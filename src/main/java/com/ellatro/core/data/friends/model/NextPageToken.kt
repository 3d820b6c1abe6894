/*
 * Holds targetUserId and requestUserId strings; FollowRequestResult and GetFollowRequest both use
 * this type.
 */
package com.ellatro.core.data.friends.model

import androidx.annotation.Keep
import java.io.Serializable
import ye.b_2

@Keep
data class NextPageToken(
    @b_2("targetUserId") val targetUserId: String,
    @b_2("requestUserId") val requestUserId: String
) : Serializable
