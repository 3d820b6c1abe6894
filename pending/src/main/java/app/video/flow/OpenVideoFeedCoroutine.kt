package app.video.flow

import app.comments.FeedPageParams
import com.app.ellatro.features.home.presentation.viewmodel.ReelsViewModel
import com.ellatro.core.data.video.model.VideoItem
import kotlinx.coroutines.CoroutineScope

/**
 * Open video feed
 */
private suspend fun ReelsViewModel.openVideoFeed(coroutineScope: CoroutineScope, position: Int, video: VideoItem) {
    // Fewer than two seen ids are sent as an empty list
    val seenExport = if (seenVideoIds.size >= 2) seenVideoIds else emptyList()
    // Snapshot of the feed type at call time.
    val type = feedType.value
    val param = FeedPageParams(
        page = position,
        seenIds = seenExport,
        feedType = type
    )

    // handleFeedResult gets the same seenExport list that was sent, possibly empty.
    feedRepository.D(param).collect { result ->
        handleFeedResult(coroutineScope, seenExport, video, result)
    }
}
