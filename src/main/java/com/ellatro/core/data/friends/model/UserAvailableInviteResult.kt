/*
 * Holds one page of available hosts, with a NextPageTokenModel rather than a plain number as the
 * next-page token.
 */
package com.ellatro.core.data.friends.model

import androidx.annotation.Keep
import java.io.Serializable
import ye.b_2

@Keep
data class UserAvailableInviteResult(
    @b_2("items")
    val items: List<UserAvailableHost>,
    @b_2("nextPageToken")
    val nextPageToken: NextPageTokenModel,
) : Serializable
