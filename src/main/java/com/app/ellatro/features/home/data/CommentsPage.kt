/*
 * One page of comments as a BaseResponse; entries in items and the nextPageToken may be null, and
 * @Keep stops the shrinker removing or renaming it.
 */
package com.app.ellatro.features.home.data

import androidx.annotation.Keep
import com.ellatro.core.data.video.model.CommentItem
import com.ellatro.core.data.video.model.CommentsPageToken
import com.ellatro.core.domain.remote.BaseResponse

@Keep
data class CommentsPage(
    val items: List<CommentItem?>,
    val nextPageToken: CommentsPageToken?
) : BaseResponse()
