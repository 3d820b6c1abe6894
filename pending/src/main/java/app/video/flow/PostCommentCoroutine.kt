package app.video.flow

import app.comments.CommentParams
import com.app.ellatro.features.home.presentation.viewmodel.VideoCommentsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Post comment
 */
private suspend fun VideoCommentsViewModel.postComment(
    coroutineScope: CoroutineScope,
    videoId: String,
    comment: String,
    commentId: String,
    authorId: String,
    authorUsername: String
) {
    // Values pass through unchanged; comment becomes text and commentId becomes id.
    val param = CommentParams(
        videoId = videoId,
        text = comment,
        id = commentId,
        authorId = authorId,
        authorUsername = authorUsername
    )

    // collectLatest cancels an unfinished handlePostCommentResponse when a newer emission arrives.
    likeRepository.D(param).collectLatest {
        handlePostCommentResponse(coroutineScope, it)
    }
}
