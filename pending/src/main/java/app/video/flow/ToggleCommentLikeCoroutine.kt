package app.video.flow

import app.comments.DislikeParams
import com.app.ellatro.features.home.presentation.viewmodel.VideoCommentsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Toggle comment like
 */
private suspend fun VideoCommentsViewModel.toggleCommentLike(
    coroutineScope: CoroutineScope,
    commentId: String,
    videoId: String,
    isLiked: Boolean
) {
    // isAdd inverts the current state: an already liked comment sends false, an unliked one true.
    val param = DislikeParams(
        commentId = commentId,
        videoId = videoId,
        isAdd = !isLiked
    )

    analytics.D(param).collectLatest {
        BaseResponseHandler(coroutineScope)(it)
    }
}
