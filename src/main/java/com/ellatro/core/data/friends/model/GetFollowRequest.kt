/*
 * Pairs pageSize with a NextPageToken that may be null but has no default, so callers must pass
 * it.
 */
package com.ellatro.core.data.friends.model

import androidx.annotation.Keep
import java.io.Serializable
import ye.b_2

@Keep
data class GetFollowRequest(
    @b_2("pageSize")
    val pageSize: Int,
    @b_2("nextPageToken")
    val nextPageToken: NextPageToken?
) : Serializable
