/*
 * Maps each response item through toVideoItem and copies the token into a VideosPage.
 */
@file:JvmName("LikedVideosResponseKt")

package com.ellatro.core.data.video.model

fun LikedVideosResponse.toVideosPage(): VideosPage {
    return VideosPage(
        result.items.map {
            it.toVideoItem()
        },
        0,
        0,
        0,
        nextPageToken = result.nextPageToken
    )
}
