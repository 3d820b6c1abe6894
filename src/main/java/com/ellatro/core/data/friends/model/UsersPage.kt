/*
 * Holds one numbered page of users along with the page size and the total page count.
 */
package com.ellatro.core.data.friends.model

import androidx.annotation.Keep
import com.ellatro.core.data.auth.model.UserData
import java.io.Serializable
import ye.b_2

/**
 * All four fields are required, since none of them has a default value.
 */
@Keep
data class UsersPage(
    @b_2("users")
    val users: List<UserData>,
    @b_2("pageSize")
    val pageSize: Int,
    @b_2("totalPages")
    val totalPages: Int,
    @b_2("pageNumber")
    val pageNumber: Int
):Serializable
