/*
 * Describes one available host with five required strings, read from the quoted keys and listed
 * inside an available-invite result.
 */
package com.ellatro.core.data.friends.model

import androidx.annotation.Keep
import java.io.Serializable
import ye.b_2

@Keep
data class UserAvailableHost(
    @b_2("hostPhoto")
    val hostPhoto: String,
    @b_2("hostName")
    val hostName: String,
    @b_2("hostId")
    val hostId: String,
    @b_2("hostUsername")
    val hostUsername: String,
    @b_2("id")
    val id: String,
):Serializable
