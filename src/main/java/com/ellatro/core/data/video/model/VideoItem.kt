/*
 * Holds one video's display, owner, engagement and status data in a serializable record and copies
 * it, field by field, into the profile and search entity types. Both mappers pass arguments by
 * position, so their order must match each entity's constructor. The fields filename, mimeType,
 * size, updatedAt, uploadStatus, action, type, recommendationId, tags, isFollowedBy and isCached
 * are not carried over.
 */
package com.ellatro.core.data.video.model

import androidx.annotation.Keep
import app.video.data.MediaUrl
import java.io.Serializable
import app.video.data.ProfileVideoEntity
import app.video.data.SearchVideoEntity

@Keep
data class VideoItem(
    var id: String,
    var thumbnail: String = "",
    var title: String? = "",
    var subTitle: String? = "",
    val audioTitle: String? = "",
    var url: String? = "",
    val filename: String = "",
    val ownerName: String? = "",
    val ownerPhoto: String? = "",
    val userId: String = "",
    val videoUrl: String? = "",
    val disableComment: String? = "",
    val updatedAt: String = "",
    val createdAt: String = "",
    val mimeType: String = "",
    val size: String = "",
    val audioThumbnailUrl: String = "",
    var type: Int,
    var likes: Int = 0,
    var comments: Int = 0,
    val uploadStatus: Int = 0,
    var privacyLevel: String? = "PUBLIC_TO_EVERYONE",
    val action: Int = 0,
    var isLikedVideo: Boolean = false,
    var recommendationId: String = "",
    var tags: List<String>? = null,
    var isFollowing: Boolean = false,
    var isFollowedBy: Boolean = false,
    var mediaUrls: List<MediaUrl>? = null,
    var isCached: Boolean = false
): Serializable

/**
 * Nullable text fields become empty strings, a missing privacyLevel becomes "PUBLIC_TO_EVERYONE",
 * and null mediaUrls become empty. comments is stored as commentsCount.
 */
fun VideoItem.toProfileVideoEntity() = ProfileVideoEntity(
    id,
    thumbnail,
    title.orEmpty(),
    subTitle.orEmpty(),
    audioTitle.orEmpty(),
    userId,
    ownerPhoto.orEmpty(),
    ownerName.orEmpty(),
    disableComment,
    createdAt,
    url.orEmpty(),
    videoUrl.orEmpty(),
    likes,
    comments,
    privacyLevel ?: "PUBLIC_TO_EVERYONE",
    audioThumbnailUrl,
    isLikedVideo,
    isFollowing,
    mediaUrls.orEmpty(),
)

/**
 * Same field mapping as toProfileVideoEntity. Keep the two in step so a video shows the same in
 * search and on profiles.
 */
fun VideoItem.toSearchVideoEntity() = SearchVideoEntity(
    id,
    thumbnail,
    title.orEmpty(),
    subTitle.orEmpty(),
    audioTitle.orEmpty(),
    userId,
    ownerPhoto.orEmpty(),
    ownerName.orEmpty(),
    disableComment,
    createdAt,
    url.orEmpty(),
    videoUrl.orEmpty(),
    likes,
    comments,
    privacyLevel ?: "PUBLIC_TO_EVERYONE",
    audioThumbnailUrl,
    isLikedVideo,
    isFollowing,
    mediaUrls.orEmpty(),
)
