/*
 * Holds one page of VideoData items plus the token for the following page.
 */
package com.ellatro.core.data.video.model

data class LikedVideosResponseData(
    val items: List<VideoData>,
    val nextPageToken: NextPageToken?,
)
