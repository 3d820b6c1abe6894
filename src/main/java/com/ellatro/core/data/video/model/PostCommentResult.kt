/*
 * Describes one comment returned after posting, with each field bound through JsonKey to the JSON
 * key of the same name.
 */
package com.ellatro.core.data.video.model

import json.JsonKey

import java.io.Serializable

/**
 * The class is Serializable, and liked is typed as Int like the counters rather than as Boolean.
 */
data class PostCommentResult(
    @JsonKey("id") val id: String,
    @JsonKey("videoId") val videoId: String,
    @JsonKey("parentId") val parentId: String,
    @JsonKey("commentedBy") val commentedBy: String,
    @JsonKey("createdAt") val createdAt: Long,
    @JsonKey("updatedAt") val updatedAt: Long,
    @JsonKey("content") val content: String,
    @JsonKey("fullName") val fullName: String,
    @JsonKey("photo") val photo: String,
    @JsonKey("likes") val likes: Int,
    @JsonKey("disLikes") val disLikes: Int,
    @JsonKey("comments") val comments: Int,
    @JsonKey("liked") val liked: Int
) : Serializable
