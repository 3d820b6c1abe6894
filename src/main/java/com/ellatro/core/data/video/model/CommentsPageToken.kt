/*
 * Carries the cursor that comes with a page of comments, as three strings.
 */
package com.ellatro.core.data.video.model

import java.io.Serializable

import ye.JsonName

/**
 * No field is nullable or has a default. The missing-token case is the nullable nextPageToken in
 * CommentsResult.
 */
data class CommentsPageToken(

    @field:JsonName("allCommentedByCreatedAt")
    val allCommentedByCreatedAt: String,

    @field:JsonName("id")
    val id: String,

    @field:JsonName("parentId")
    val parentId: String
) : Serializable
