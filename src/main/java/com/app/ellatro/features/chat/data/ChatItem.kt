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
    /** Java callers' form of the defaults (Kotlin's mask): bit 4 takes the default newMessageCount, 8 the image, 16 the chatType. */
    constructor(name: String, description: String, newMessageCount: Int, image: String?, chatType: NotificationType?, mask: Int, marker: Any?) :
        this(name, description, if (mask and 4 != 0) 0 else newMessageCount, if (mask and 8 != 0 || image == null) "" else image,
            if (mask and 16 != 0 || chatType == null) NotificationType.MESSAGE else chatType)
}
