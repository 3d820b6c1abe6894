package app.video.flow

import app.comments.FeedPageParams
import com.app.ellatro.features.home.presentation.viewmodel.ReelsViewModel
import com.ellatro.core.data.video.model.VideoItem
import app.collect.CastAndTextUtils
import auth.result.ApiResultEmpty
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import auth.result.LoadingState
import com.ellatro.core.data.video.model.VideosPage
import kotlinx.coroutines.CoroutineScope
/**
 * Open video feed
 */
class OpenVideoFeedCoroutine(private val model: ReelsViewModel, private val position: Int, private val video: VideoItem?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) = with(model) {
    // Fewer than two seen ids are sent as an empty list
    val seenExport = if (seenVideoIds.size >= 2) seenVideoIds else emptyList()
    // Snapshot of the feed type at call time.
    val type = feedType.value
    val param = FeedPageParams(
        position,
        seenExport,
        type
    )

    // handleFeedResult gets the same seenExport list that was sent, possibly empty.
    feedRepository.D(param).collect { result ->
        handleFeedResult(coroutineScope, seenExport, video, result)
    }
}

    /**
     * One answer of the feed call into the feed state, as the other result handlers map theirs (the first commit does
     * not hold this handler): loading and empty as they are, a page as the success, with the video that opened the
     * feed (if any) first; an error with its message and kind.
     */
    private fun handleFeedResult(scope: CoroutineScope, seen: List<String>, video: VideoItem?, result: Any?) {
        when (result) {
            is ApiResultEmpty<*> -> CastAndTextUtils.emitDetail(null, null, model.feedState)
            is LoadingState<*> -> CastAndTextUtils.emitSummary(null, null, model.feedState)
            is ApiResultSuccess<*> -> {
                val page = result.data as VideosPage?
                if (page != null && video != null) page.items = listOf(video) + page.items.filter { it.id != video.id }
                model.feedState.value = ApiResultSuccess<Any?>(page, null)
            }
            is ApiResultError<*> -> model.feedState.value = ApiResultError<Any?>(result.message, result.code, 2)
        }
    }
}
