package com.app.ellatro.features.chat.data

import androidx.annotation.Keep
import app.notification.NotificationType

/**
 * Defaults let a plain message entry be built from just name and description.
 */
@Keep
data class ChatItem(
    val name: String,
    val description: String,
    val newMessageCount: Int = 0,
    val image: String = "",
    val chatType: NotificationType = NotificationType.MESSAGE,
)
