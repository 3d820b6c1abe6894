/*
 * One page of notification items plus a nullable next-page token, carried as a BaseResponse and
 * kept by @Keep.
 */
package com.app.ellatro.features.inbox.data

import androidx.annotation.Keep
import com.ellatro.core.data.notifications.model.NotificationItem
import com.ellatro.core.data.notifications.model.NotificationsPageToken
import com.ellatro.core.domain.remote.BaseResponse

@Keep
data class NotificationsPage(
    val items: List<NotificationItem>,
    val nextPageToken: NotificationsPageToken?
) : BaseResponse()
