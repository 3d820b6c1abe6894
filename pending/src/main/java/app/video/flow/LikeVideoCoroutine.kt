package app.video.flow

import app.video.LikeParams
import com.app.ellatro.features.home.presentation.viewmodel.ReelsViewModel
import com.ellatro.core.data.video.model.VideoItem

/**
 * Like video
 */
private suspend fun ReelsViewModel.likeVideo(item: VideoItem, update: () -> Unit) {
    val param = LikeParams(
        videoId = item.id,
        commentId = item.id,
        recommendedId = item.recommendationId,
        isAdd = item.isLikedVideo,
        authorId = item.userId
    )
    // Every emitted result, not only the last, goes to handleLikeResult with the caller's update
    // callback.
    userSession.D(param).collect { result ->
        handleLikeResult(result, update)
    }
}
