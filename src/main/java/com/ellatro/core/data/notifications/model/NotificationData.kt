/*
 * Holds one notification record: its type, text, recipient, sender details, and created and
 * updated times.
 */
package com.ellatro.core.data.notifications.model

import androidx.annotation.Keep
import ye.b_2
import java.io.Serializable

/**
 * Id, type and both timestamps are required; the other text fields default to empty but may be
 * null.
 */
@Keep
class NotificationData(
    @b_2("notificationId") var id: String,
    @b_2("notificationType") var notificationType: String,
    @b_2("message") var message: String? = "",
    @b_2("userId") var userId: String? = "",
    @b_2("fromUserId") val fromUserId:String? = "",
    @b_2("fromUserPhoto") val fromUserPhoto:String? = "",
    @b_2("fromUserName") val userName:String? = "",
    @b_2("createdAt") val createdAt: Long,
    @b_2("updatedAt") val updatedAt: Long
): Serializable {

}
