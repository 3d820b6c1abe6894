/*
 * Holds the Gson-serialized follow request body: the followed user's id under the key followedId.
 */
package com.app.ellatro.features.friends.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FollowUseCase {

    @Keep
    data class Params(@SerializedName("followedId") val followedId: String) : Serializable
}
