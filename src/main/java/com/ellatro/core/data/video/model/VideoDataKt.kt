/*
 * Turns the video models into VideoItem, and VideoUrl entries into MediaUrl, by copying fields one
 * by one. The JvmName sets the class name that Java code uses to call these top-level functions.
 */
@file:JvmName("VideoDataKt")

package com.ellatro.core.data.video.model

import app.video.data.MediaUrl
import app.video.data.ProfileVideoEntity
import app.video.data.SearchVideoEntity

fun VideoUrl.toMediaUrl() = MediaUrl(res, ext, url)

/**
 * Returns a new list in the same order as videoUrls. The list is empty when videoUrls is empty or
 * missing.
 */
fun VideoData.toMediaUrls(): List<MediaUrl> {
    val list = mutableListOf<MediaUrl>()
    // Gson may leave the list null despite the declared type
    videoUrls?.forEach { video ->
        list.add(video.toMediaUrl())
    }
    return list
}

/**
 * type is always set to 0 here, whatever the entity holds.
 */
fun ProfileVideoEntity.toVideo() = VideoItem(
    id = id,
    thumbnail = thumbnail,
    title = title,
    subTitle = subTitle,
    url = url,
    ownerName = ownerName,
    ownerPhoto = ownerPhoto,
    userId = userId,
    videoUrl = videoUrl,
    audioThumbnailUrl = audioThumbnailUrl,
    audioTitle = audioTitle,
    type = 0,
    likes = likes,
    comments = comments,
    privacyLevel = privacyLevel,
    disableComment = disableComment,
    isLikedVideo = isLikedVideo,
    isFollowing = isFollowing,
    mediaUrls = mediaUrls as List<MediaUrl>,
    createdAt = createdAt
)

/**
 * Nullable strings become "" through orEmpty, but disableComment is passed on unchanged and may
 * still be null. description goes into subTitle and liked into isLikedVideo. mediaUrls is not
 * passed, so VideoItem's own default is used.
 */
fun VideoData.toVideoItem() = VideoItem(
    id = id, thumbnail = thumbnail,
    title = title.orEmpty(),
    subTitle = description.orEmpty(),
    audioTitle = audioTitle.orEmpty(),
    userId = userId.orEmpty(),
    ownerPhoto = ownerPhoto.orEmpty(),
    ownerName = ownerName.orEmpty(),
    disableComment = disableComment,
    createdAt = createdAt.orEmpty(),
    url = url.orEmpty(),
    videoUrl = videoUrl,
    type = type,
    likes = likes,
    comments = comments,
    privacyLevel = privacyLevel,
    audioThumbnailUrl = audioThumbnailUrl.orEmpty(),
    isLikedVideo = liked,
    recommendationId = recommendationId.orEmpty()
)

/**
 * Maps the same fields as the profile conversion, except that audioTitle is not passed, so
 * VideoItem's default is used for it.
 */
fun SearchVideoEntity.toVideo() = VideoItem(
    id = id,
    thumbnail = thumbnail,
    title = title,
    subTitle = subTitle,
    url = url,
    ownerName = ownerName,
    ownerPhoto = ownerPhoto,
    userId = userId,
    videoUrl = videoUrl,
    audioThumbnailUrl = audioThumbnailUrl,
    type = 0,
    likes = likes,
    comments = comments,
    privacyLevel = privacyLevel,
    disableComment = disableComment,
    isLikedVideo = isLikedVideo,
    isFollowing = isFollowing,
    mediaUrls = mediaUrls as List<MediaUrl>,
    createdAt = createdAt
)
