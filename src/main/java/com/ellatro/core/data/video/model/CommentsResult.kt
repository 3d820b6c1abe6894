/*
 * Groups one page of raw comments with the cursor for the following page.
 */
package com.ellatro.core.data.video.model

import java.io.Serializable

import ye.JsonName

/**
 * Within this type, a null nextPageToken is the only sign that no further page was given.
 */
data class CommentsResult(

    @field:JsonName("items")
    val items: List<CommentData>,

    @field:JsonName("nextPageToken")
    val nextPageToken: CommentsPageToken?

) : Serializable
