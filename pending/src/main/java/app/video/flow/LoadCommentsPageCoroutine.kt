package app.video.flow

import app.comments.CommentsPageParams
import com.app.ellatro.features.home.data.CommentsPage
import com.app.ellatro.features.home.presentation.viewmodel.VideoCommentsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Page Load
 */
private suspend fun VideoCommentsViewModel.loadCommentsPage(coroutineScope: CoroutineScope, id: String) {
    // data must be null or a CommentsPage, otherwise the cast throws ClassCastException; missing
    // values give empty keys.
    val pageState = commentsState.value.data as CommentsPage?
    val localKey = pageState?.nextPageToken?.allCommentedByCreatedAt.orEmpty()
    val pageData = commentsState.value.data as CommentsPage?
    val key = pageData?.nextPageToken?.id.orEmpty()
    val param = CommentsPageParams(
        videoId = id,
        allCommentedByCreatedAt = localKey,
        id = key
    )
    // collectLatest cancels an unfinished handleCommentsResponse when a newer emission arrives.
    commentsRepository.D(param).collectLatest {
        handleCommentsResponse(coroutineScope, it)
    }
}
