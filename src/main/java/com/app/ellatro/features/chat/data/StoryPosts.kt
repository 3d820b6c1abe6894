/*
 * One story's data: who posted it, their picture and a live flag.
 */
package com.app.ellatro.features.chat.data

import androidx.annotation.Keep

@Keep
data class StoryPosts(
    val name: String,
    val profileImage: String,
    val isLive: Boolean
)
