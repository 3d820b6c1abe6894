/*
 * Holds one page of NotificationData items and the token for the next page, which may be null.
 */
package com.ellatro.core.data.notifications.model

import androidx.annotation.Keep
import ye.b_2
import java.io.Serializable

@Keep
data class NotificationsResult(
    @b_2("items") val items: List<NotificationData>,
    @b_2("nextPageToken") val nextPageToken: NotificationsPageToken?
) : Serializable
