package app.video.flow

import app.video.LikeParams
import com.app.ellatro.features.home.presentation.viewmodel.VideoCommentsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Toggle comment save
 */
private suspend fun VideoCommentsViewModel.toggleCommentSave(
    coroutineScope: CoroutineScope,
    videoId: String,
    commentId: String,
    isSaved: Boolean,
    authorId: String
) {
    // recommendedId is always empty here; isAdd inverts isSaved, so a saved comment sends false,
    // an unsaved one true.
    val param = LikeParams(
        videoId = videoId,
        commentId = commentId,
        recommendedId = "",
        isAdd = !isSaved,
        authorId = authorId
    )

    userSession.D(param).collectLatest {
        BaseResponseHandler(coroutineScope)(it)
    }
}
