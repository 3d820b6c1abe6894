/*
 * Marks where the next notifications page starts, using the notification id, creation time and
 * user id.
 */
package com.ellatro.core.data.notifications.model

import androidx.annotation.Keep
import ye.b_2
import java.io.Serializable

@Keep
data class NotificationsPageToken(
    @b_2("notificationId") val notificationId: String,
    @b_2("createdAt") val createdAt: Long,
    @b_2("userId") val userId: String
):Serializable
