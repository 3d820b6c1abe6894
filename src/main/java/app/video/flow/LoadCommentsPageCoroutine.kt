/*
 * Loads the next comments page for one id. The two cursor fields of the current page's next-page
 * token go into the params, and each result goes to CommentsResultHandler.
 */
package app.video.flow

import app.comments.CommentsPageParams
import com.app.ellatro.features.home.data.CommentsPage
import com.app.ellatro.features.home.presentation.viewmodel.VideoCommentsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Page Load
 */
class LoadCommentsPageCoroutine(private val model: VideoCommentsViewModel, private val id: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) = with(model) {
    // A null page or token gives an empty string for each key. Data of any other non-null type
    // makes this cast throw.
    val pageState = commentsState.value.data as CommentsPage?
    val localKey = pageState?.nextPageToken?.allCommentedByCreatedAt.orEmpty()
    val pageData = commentsState.value.data as CommentsPage?
    val key = pageData?.nextPageToken?.id.orEmpty()
    val param = CommentsPageParams(
        id,
        localKey,
        key
    )
    // collectLatest cancels a still running handler call when a newer value arrives.
    commentsRepository.D(param).collectLatest(
        CommentsResultHandler(model, coroutineScope, null) as suspend (Any?) -> Unit
    )
}
}
