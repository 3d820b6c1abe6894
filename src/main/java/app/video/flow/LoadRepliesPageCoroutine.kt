/*
 * Loads the next replies page for one id. The two cursor fields of the current replies page's
 * next-page token go into the params, and each result goes to RepliesResultHandler.
 */
package app.video.flow

import app.comments.CommentsPageParams
import com.app.ellatro.features.home.data.RepliesPage
import com.app.ellatro.features.home.presentation.viewmodel.VideoCommentsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Load page replies
 */
class LoadRepliesPageCoroutine(private val model: VideoCommentsViewModel, private val id: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) = with(model) {
    // A null page or token gives an empty string for each key. Data of any other non-null type
    // makes this cast throw.
    val pageStateValue = repliesState.value.data as RepliesPage?
    val localKey = pageStateValue?.nextPageToken?.allCommentedByCreatedAt.orEmpty()
    val pageData = repliesState.value.data as RepliesPage?
    val key = pageData?.nextPageToken?.id.orEmpty()
    val param = CommentsPageParams(
        id,
        localKey,
        key
    )
    // collectLatest cancels a still running handler call when a newer value arrives.
    replyRepository.D(param).collectLatest(
        RepliesResultHandler(model, coroutineScope, null) as suspend (Any?) -> Unit
    )
}
}
