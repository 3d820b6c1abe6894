/*
 * Carries one page of users with an integer page token and a follow-request flag, each read from
 * the quoted key.
 */
package com.ellatro.core.data.friends.model

import androidx.annotation.Keep
import com.ellatro.core.data.auth.model.UserData
import java.io.Serializable
import ye.b_2

/**
 * Kotlin callers that leave out the last two arguments get a null token and a false flag.
 */
@Keep
data class SocializeResponseItem(
    @b_2("items")
    val items: List<UserData>,
    @b_2("nextPageToken")
    val nextPageToken: Int? = null,
    @b_2("isFollowRequestExists")
    val isFollowRequestExists: Boolean = false
) : Serializable
