/*
 * One follower's row data; lastSeen and followDate are kept as plain strings.
 */
package com.app.ellatro.features.chat.data

import androidx.annotation.Keep

@Keep
data class Follower(
    val name: String,
    val image: String,
    val isFollowed: Boolean,
    val lastSeen: String,
    val followDate: String,
    val isInteracted: Boolean
)
