/*
 * Gson-named parameters for fetching the users someone follows: the user id and a nullable Int
 * page token.
 */
package com.app.ellatro.features.friends.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FollowingsUseCase {

    @Keep
    data class Param(
        @SerializedName("userId") val userId: String,
        @SerializedName("nextPageToken") val nextPageToken: Int?
    ) : Serializable
}
