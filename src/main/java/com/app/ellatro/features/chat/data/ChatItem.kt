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
) {
    /** Java callers' form of the defaults: mask bit 4 takes the default image, bit 8 the default chatType. */
    constructor(name: String, description: String, newMessageCount: Int, image: String?, chatType: NotificationType?, mask: Int, marker: Any?) :
        this(name, description, newMessageCount, if (mask and 4 != 0 || image == null) "" else image,
            if (mask and 8 != 0 || chatType == null) NotificationType.MESSAGE else chatType)
}
