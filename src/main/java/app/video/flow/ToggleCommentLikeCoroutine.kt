/*
 * Flips the like on one comment by sending the inverse of its current state. Each result goes to
 * BaseResponseHandler, which gets the scope but not the model.
 */
package app.video.flow

import app.comments.DislikeParams
import com.app.ellatro.features.home.presentation.viewmodel.VideoCommentsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Toggle comment like
 */
class ToggleCommentLikeCoroutine(
    private val model: VideoCommentsViewModel,
    private val videoId: String,
    private val commentId: String,
    private val isLiked: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) = with(model) {
    // The flag sent is !isLiked, so a liked comment (true) sends false.
    val param = DislikeParams(
        videoId,
        commentId,
        !isLiked
    )

    analytics.D(param).collectLatest(
        BaseResponseHandler(coroutineScope, null) as suspend (Any?) -> Unit
    )
}
}
