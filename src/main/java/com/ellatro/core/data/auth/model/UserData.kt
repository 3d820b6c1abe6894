/*
 * Holds one user's profile, auth token, follower and following counts, relationship flags and
 * privacy setting as a serializable record. Every constructor parameter has a default, so an
 * instance can be built with only some fields set. The token, photo, follow flags and privacy
 * level are var, so they can be changed on an existing instance after it is built.
 */
package com.ellatro.core.data.auth.model

import androidx.annotation.Keep
import java.io.Serializable
import ye.b_2

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class UserData(
    @b_2("id") val id: String = "",
    @b_2("username") val userName: String? = "",
    @b_2("dob") val dob: String? = "",
    @b_2("password") val password: String? = "",
    @b_2("fullName") val fullName: String? = "",
    @b_2("authTokens") var authToken: AuthToken? = AuthToken(),
    @b_2("email") val email: String? = "",
    @b_2("countryCode") val countryCode: String? = "",
    @b_2("mobile") val phoneNumber: String? = "",
    @b_2("bio") val bio: String? = "",
    @b_2("photo") var photo: String? = "",
    @b_2("status") val status: String? = "",
    @b_2("createdAt") val createdAt: String? = "",
    @b_2("updatedAt") val updatedAt: String? = "",
    @b_2("followers") val followers: Int = 0,
    @b_2("likes") val likes: Likes? = null,
    @b_2("following") val following: Int = 0,
    @b_2("isFollowedBy") var isFollower: Boolean = false,
    @b_2("isFollowing") var isFollowing: Boolean = false,
    @b_2("isFollowRequestMade") var isFollowRequestMade: Boolean = false,
    @b_2("isFriends") var isFriends: Boolean = false,
    @b_2("privacyLevel") var privacyLevel: String = "PUBLIC",
    @b_2("socialLink") val socialLink: String = "",
    @b_2("liveEnabled") val liveEnabled: Boolean = true
) : Serializable {
    /**
     * This compares against the exact uppercase string. Any other value, including the default
     * "PUBLIC", a lowercase "private" or an unknown level, counts as not private.
     */
    fun isPrivateAccount(): Boolean {
        return "PRIVATE" == privacyLevel
    }
}
