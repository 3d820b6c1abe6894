/*
 * Page of VideoData with paging counts, turned into a VideosPage by toVideoPage.
 */
package com.ellatro.core.data.video.model

import androidx.annotation.Keep

import java.io.Serializable

import ye.b_2

/**
 * toVideoPage copies totalVideos, page and pageSize unchanged.
 */
@Keep
data class VideosResult(
    @b_2("items")
    val items: List<VideoData>,
    @b_2("totalVideos")
    val totalVideos: Int,
    @b_2("page")
    val page: Int,
    @b_2("pageSize")
    val pageSize: Int
) : Serializable
