/*
 * Gson-named search parameters: whose friends to search, which FRIEND_TYPE list and the query
 * text, with @Keep stopping shrinking from renaming them.
 */
package com.app.ellatro.features.friends.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ellatro.core.util.FRIEND_TYPE
import java.io.Serializable

class SearchFriendsUseCase {

    @Keep
    data class Param(
        @SerializedName("userId") val userId: String,
        @SerializedName("friendType") val friendType: FRIEND_TYPE,
        @SerializedName("query") val query: String
    ) : Serializable
}
