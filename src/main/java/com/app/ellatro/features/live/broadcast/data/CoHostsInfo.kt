/*
 * Holds the current user's info together with the list of co-hosts.
 */
package com.app.ellatro.features.live.broadcast.data

import androidx.annotation.Keep

@Keep
data class CoHostsInfo(
    val myData: UserInfo,
    val coHosts: List<UserInfo>
)
