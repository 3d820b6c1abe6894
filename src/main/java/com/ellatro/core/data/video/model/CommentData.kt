/*
 * Holds one comment as it arrives in the comments payload and converts it into the CommentItem
 * that the rest of the code works with. The conversion copies every field except videoId and
 * recommendationId, and it splits the single integer liked state into two booleans.
 */
package com.ellatro.core.data.video.model

import ye.JsonName

import java.io.Serializable

/**
 * Most fields default to empty strings or zero, but id and isLiked have no default, so both must
 * be given when constructing it. Several keys differ from the property names: for example,
 * fullName fills ownerName and comments fills repliesCount.
 */
class CommentData(

    @field:JsonName("id")
    var id: String,

    @field:JsonName("content")
    var content: String? = "",

    @field:JsonName("videoId")
    var videoId: String? = "",

    @field:JsonName("recommendationId")
    var recommendationId: String? = "",

    @field:JsonName("parentId")
    var parentId: String? = "",

    @field:JsonName("fullName")
    val ownerName: String? = "",

    @field:JsonName("photo")
    val ownerPhoto: String? = "",

    @field:JsonName("commentedBy")
    val userId: String = "",

    @field:JsonName("updatedAt")
    val updatedAt: Long = 0L,

    @field:JsonName("createdAt")
    val createdAt: Long = 0L,

    @field:JsonName("parentType")
    var parentType: Int = 1,

    @field:JsonName("likes")
    var likes: Int = 0,

    @field:JsonName("disLikes")
    var disLikes: Int = 0,

    @field:JsonName("comments")
    var repliesCount: Int = 0,

    @field:JsonName("liked")
    var isLiked: Int

) : Serializable

/**
 * Any other liked value, such as 0, leaves both isLiked and isDisliked false. isExpanded stays
 * false and replies starts empty, so nested replies are not filled here.
 */
fun CommentData.toCommentItem(): CommentItem {
    // The "liked" value is 1 for a like and 2 for a dislike
    return CommentItem(
        id = this.id,
        parentId = this.parentId,
        content =this.content,
        ownerName =this.ownerName,
        ownerPhoto = this.ownerPhoto,
        userId = this.userId,
        updatedAt = this.updatedAt,
        createdAt = this.createdAt,
        repliesCount = this.repliesCount,
        likes = this.likes,
        disLikes = this.disLikes,
        parentType = this.parentType,
        isLiked = this.isLiked == 1,
        isDisliked = this.isLiked == 2
    )
}
