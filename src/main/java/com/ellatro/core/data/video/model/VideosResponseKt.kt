/*
 * Turns a VideosResult into a VideosPage by mapping each VideoData through toVideoItem.
 */
package com.ellatro.core.data.video.model

fun VideosResult.toVideoPage(
    watchedVideoIdsList: List<String>
): VideosPage {
    // refreshWatchList only checks whether any ids were passed: one id gives true, an empty list
    // gives false.
    return VideosPage(
        items = items.map { it.toVideoItem() },
        totalVideos = totalVideos,
        page = page,
        pageSize = pageSize,
        refreshWatchList = watchedVideoIdsList.isNotEmpty()
    )
}
