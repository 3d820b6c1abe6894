/*
 * Holds one video record as the API returns it, with each JSON key bound to its property through
 * Gson's @SerializedName. The view, share, comment and like counters, the liked flag, and the
 * title, description and thumbnail fields are var, so they can be changed on an existing instance.
 */
package com.ellatro.core.data.video.model

import com.google.gson.annotations.SerializedName

data class VideoData(
    @SerializedName("id") var id: String,
    @SerializedName("thumbnail") var thumbnail: String,
    @SerializedName("fileName") val filename: String = "",
    @SerializedName("ownerName") val ownerName: String? = "",
    @SerializedName("ownerPhoto") val ownerPhoto: String? = "",
    @SerializedName("userId") val userId: String? = "",
    @SerializedName("videoUrl") val videoUrl: String = "",
    @SerializedName("disableComment") val disableComment: String? = "",
    @SerializedName("audioTitle") val audioTitle: String? = "",
    @SerializedName("updatedAt") val updatedAt: String? = "",
    @SerializedName("createdAt") val createdAt: String? = "",
    @SerializedName("mimeType") val mimeType: String = "",
    @SerializedName("size") val size: String = "",
    @SerializedName("views") var views: Int = 0,
    @SerializedName("shares") var shares: Int = 0,
    @SerializedName("comments") var comments: Int = 0,
    @SerializedName("likes") var likes: Int = 0,
    @SerializedName("uploadStatus") val uploadStatus: Int = 0,
    @SerializedName("privacyLevel") val privacyLevel: String = "",
    @SerializedName("liked") var liked: Boolean = false,
    @SerializedName("recommendationId") val recommendationId: String? = "",
    @SerializedName("title") var title: String? = "",
    @SerializedName("description") var description: String? = "",
    @SerializedName("audioThumbnailUrl") var audioThumbnailUrl: String? = "",
    @SerializedName("videoUrls") val videoUrls: List<VideoUrl> = emptyList(),
    var url: String? = "",
    val action: Int = 0,
    var type: Int,
)
