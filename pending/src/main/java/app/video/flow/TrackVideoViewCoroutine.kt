package app.video.flow

import app.comments.WatchProgressParams
import com.app.ellatro.features.home.presentation.viewmodel.ReelsViewModel

/**
 * Track view
 */
private suspend fun ReelsViewModel.trackVideoView(
    videoId: String,
    ownerId: String,
    duration: Int,
    videoDuration: Int,
    recommendedId: String
) {
    // duration is sent as position and videoDuration as duration; the flow is collected only for
    // its effect.
    reactionRepository.D(
        WatchProgressParams(
            id = videoId,
            position = duration,
            authorId = ownerId,
            duration = videoDuration,
            recommendedId = recommendedId
        )
    ).collect{}
}
