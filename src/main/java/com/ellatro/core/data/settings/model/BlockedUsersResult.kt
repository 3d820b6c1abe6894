/*
 * One page of blocked users, where items is non-nullable while nextPageToken is nullable.
 */
package com.ellatro.core.data.settings.model

import androidx.annotation.Keep

import com.ellatro.core.data.auth.model.UserData

import java.io.Serializable

import ye.b_2

@Keep
data class BlockedUsersResult(
    @b_2("items")
    val items: List<UserData>,
    @b_2("nextPageToken")
    val nextPageToken: NextPageToken?
): Serializable
