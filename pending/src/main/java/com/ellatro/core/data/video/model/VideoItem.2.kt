package com.ellatro.core.data.video.model

import app.video.data.ProfileVideoEntity
import app.video.data.SearchVideoEntity

/**
 * Nullable text fields become empty strings, a missing privacyLevel becomes "PUBLIC_TO_EVERYONE",
 * and null mediaUrls become empty. comments is stored as commentsCount.
 */
fun VideoItem.toProfileVideoEntity() = ProfileVideoEntity(
    id = id,
    thumbnail = thumbnail,
    title = title.orEmpty(),
    subTitle = subTitle.orEmpty(),
    audioTitle = audioTitle.orEmpty(),
    userId = userId,
    ownerPhoto = ownerPhoto.orEmpty(),
    ownerName = ownerName.orEmpty(),
    disableComment = disableComment,
    createdAt = createdAt,
    url = url.orEmpty(),
    videoUrl = videoUrl.orEmpty(),
    likes = likes,
    commentsCount = comments,
    privacyLevel = privacyLevel ?: "PUBLIC_TO_EVERYONE",
    audioThumbnailUrl = audioThumbnailUrl,
    isLiked = isLikedVideo,
    isFollowing = isFollowing,
    videoUrls = mediaUrls.orEmpty(),
)

/**
 * Same field mapping as toProfileVideoEntity. Keep the two in step so a video shows the same in
 * search and on profiles.
 */
fun VideoItem.toSearchVideoEntity() = SearchVideoEntity(
    id = id,
    thumbnail = thumbnail,
    title = title.orEmpty(),
    subTitle = subTitle.orEmpty(),
    audioTitle = audioTitle.orEmpty(),
    userId = userId,
    ownerPhoto = ownerPhoto.orEmpty(),
    ownerName = ownerName.orEmpty(),
    disableComment = disableComment,
    createdAt = createdAt,
    url = url.orEmpty(),
    videoUrl = videoUrl.orEmpty(),
    likes = likes,
    commentsCount = comments,
    privacyLevel = privacyLevel ?: "PUBLIC_TO_EVERYONE",
    audioThumbnailUrl = audioThumbnailUrl,
    isLiked = isLikedVideo,
    isFollowing = isFollowing,
    videoUrls = mediaUrls.orEmpty(),
)
