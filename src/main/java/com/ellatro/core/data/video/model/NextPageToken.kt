/*
 * A paging cursor made of three strings, sent in requests and returned in responses.
 */
package com.ellatro.core.data.video.model

data class NextPageToken(
    val likedBy: String,
    val contentTypeCreatedAt: String,
    val parentId: String
)
