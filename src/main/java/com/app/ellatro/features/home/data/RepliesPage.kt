/*
 * A page of replies shaped like CommentsPage, plus viewMore and hasNextPage flags that default to
 * false when not supplied; entries in items may be null.
 */
package com.app.ellatro.features.home.data

import androidx.annotation.Keep
import com.ellatro.core.data.video.model.CommentItem
import com.ellatro.core.data.video.model.CommentsPageToken
import com.ellatro.core.domain.remote.BaseResponse

@Keep
data class RepliesPage(
    val items: List<CommentItem?>,
    val nextPageToken: CommentsPageToken?,
    val viewMore: Boolean = false,
    val hasNextPage: Boolean = false
) : BaseResponse()
