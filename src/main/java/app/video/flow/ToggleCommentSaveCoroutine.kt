/*
 * Flips the saved state of one comment through LikeParams. It sends the inverse of isSaved and
 * passes the results to BaseResponseHandler with the scope only.
 */
package app.video.flow

import app.video.LikeParams
import com.app.ellatro.features.home.presentation.viewmodel.VideoCommentsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Toggle comment save
 */
class ToggleCommentSaveCoroutine(
    private val model: VideoCommentsViewModel,
    private val videoId: String,
    private val commentId: String,
    private val isSaved: Boolean,
    private val authorId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) = with(model) {
    // The order is video id, comment id, a fixed empty third value, the inverted flag, then author
    // id. isSaved false sends true.
    val param = LikeParams(
        videoId,
        commentId,
        "",
        !isSaved,
        authorId
    )

    userSession.D(param).collectLatest(
        BaseResponseHandler(coroutineScope, null) as suspend (Any?) -> Unit
    )
}
}
