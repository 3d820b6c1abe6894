@file:JvmName("LikedVideos")

package network

import app.api.VideoApiService
import com.ellatro.core.data.video.model.GetProfileVideoRequest
import com.ellatro.core.data.video.model.VideosPage
import com.ellatro.core.data.video.model.toVideosPage

// The first commit's NotificationParams.getLikedVideos (its second form, notification/NotificationParams.kt, is in
// pending/), on ServiceHolder's api slot (VideoService is the holder's VideoApiService). The call reads Retrofit's
// Response (isSuccessful, body, errorBody, message) where the first commit read its response wrapper.

suspend fun getLikedVideos(holder: ServiceHolder, video: GetProfileVideoRequest): ResultWrapper<VideosPage?> {

    // A failed fetch is passed on with its error and status. Only success maps the body, and a
    // null body yields a success with null data.
    val data = (holder.api as VideoApiService).fetchLikedVideos(video)

    return if (data.isSuccessful) {
        ResultWrapper.success(data.body()?.toVideosPage())
    } else {
        ResultWrapper.failure(error = data.errorBody(), message = data.message())
    }
}
