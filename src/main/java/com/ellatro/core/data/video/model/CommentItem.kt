/*
 * Holds a converted comment, plus an expansion flag and a nested replies list that the conversion
 * from CommentData leaves at their defaults.
 */
package com.ellatro.core.data.video.model

import androidx.annotation.Keep

import java.io.Serializable
import java.util.ArrayList

/**
 * Every property is a var, so instances are updated in place. Data-class equality and copy cover
 * all sixteen properties, including the mutable replies list.
 */
@Keep
data class CommentItem(

    var id: String,

    var parentId: String?,

    var content: String?,

    var ownerName: String?,

    var ownerPhoto: String?,

    var userId: String,

    var updatedAt: Long,

    var createdAt: Long,

    var repliesCount: Int = 0,

    var likes: Int = 0,

    var disLikes: Int = 0,

    var parentType: Int = 1,

    var isLiked: Boolean = false,

    var isDisliked: Boolean = false,

    var isExpanded: Boolean = false,

    var replies: ArrayList<CommentItem> = arrayListOf()

) : Serializable
