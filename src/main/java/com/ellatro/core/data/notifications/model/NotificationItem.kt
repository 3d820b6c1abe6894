/*
 * Flat notification item with a required, non-null type, userId and senderId, and nullable
 * content, name and image.
 */
package com.ellatro.core.data.notifications.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class NotificationItem(

    var id: String,
    val type: String,
    var content: String?,
    var name: String?,
    var image: String?,
    var userId: String,
    var senderId:String,
    var createdAt:Long
): Serializable
