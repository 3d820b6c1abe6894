/*
 * Holds UserData items and a nullable NextPageToken defaulting to null; GetFollowRequest carries
 * the same token type alongside pageSize.
 */
package com.ellatro.core.data.friends.model

import androidx.annotation.Keep
import com.ellatro.core.data.auth.model.UserData
import com.ellatro.core.domain.remote.BaseResponse
import ye.b_2

@Keep
data class FollowRequestResult(

    @b_2("items")
    val items: List<UserData>,

    @b_2("nextPageToken")
    val nextPageToken: NextPageToken? = null

) : BaseResponse()
