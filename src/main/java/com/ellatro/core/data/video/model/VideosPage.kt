/*
 * Page of VideoItem values that toVideoPage builds from a VideosResult.
 */
package com.ellatro.core.data.video.model

import androidx.annotation.Keep

import com.ellatro.core.domain.remote.BaseResponse

/**
 * items can be reassigned after construction; toVideoPage leaves nextPageToken null and sets only
 * refreshWatchList.
 */
@Keep
data class VideosPage(
    var items: List<VideoItem>,
    val totalVideos: Int,
    val page: Int,
    val pageSize: Int,
    val refreshWatchList: Boolean = false,
    val nextPageToken: NextPageToken? = null,
) : BaseResponse()
