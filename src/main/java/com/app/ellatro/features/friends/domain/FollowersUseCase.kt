/*
 * Gson-named parameters for fetching a user's followers page: the user id and a nullable Int page
 * token.
 */
package com.app.ellatro.features.friends.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FollowersUseCase {

    @Keep
    data class Param(
        @SerializedName("userId") val userId: String,
        @SerializedName("nextPageToken") val nextPageToken: Int?
    ) : Serializable
}
