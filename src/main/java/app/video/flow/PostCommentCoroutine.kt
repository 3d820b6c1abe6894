/*
 * Posts a comment. The video id, comment id, author id, text and author username go into
 * CommentParams in constructor order, and each result goes to PostCommentResultHandler with the
 * model and scope.
 */
package app.video.flow

import app.comments.CommentParams
import com.app.ellatro.features.home.presentation.viewmodel.VideoCommentsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Post comment
 */
class PostCommentCoroutine(
    private val model: VideoCommentsViewModel,
    private val videoId: String,
    private val commentId: String,
    private val authorId: String,
    private val comment: String,
    private val authorUsername: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) = with(model) {
    val param = CommentParams(
        videoId,
        commentId,
        authorId,
        comment,
        authorUsername
    )

    // collectLatest drops the handling of an older value when a newer one arrives.
    likeRepository.D(param).collectLatest(
        PostCommentResultHandler(model, coroutineScope, null) as suspend (Any?) -> Unit
    )
}
}
