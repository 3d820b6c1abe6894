/*
 * Holds one page of VideoData results with page and page size; the total count, marked totalItems,
 * is stored in totalVideos.
 */
package com.ellatro.core.data.search.model

import androidx.annotation.Keep
import com.ellatro.core.data.video.model.VideoData
import java.io.Serializable
import ye.b_2

@Keep
data class SearchVideosData(
    @b_2("items") val items: List<VideoData>?,
    @b_2("totalItems") val totalVideos: Int,
    @b_2("page") val page: Int,
    @b_2("pageSize") val pageSize: Int
):Serializable
