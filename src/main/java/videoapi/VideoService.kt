package videoapi

import com.ellatro.core.data.video.model.GetProfileVideoRequest

/** The liked videos' fetch as NotificationParams.getLikedVideos calls it (nowhere; network.ServiceHolder answers the build's). */
interface VideoService {
    suspend fun fetchLikedVideos(request: GetProfileVideoRequest): Any?
}
