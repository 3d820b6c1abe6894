/*
 * Loads details for one video id and passes each result, with the list position, to
 * ReelsResultHandler.
 */
package app.video.flow

import com.app.ellatro.features.home.presentation.viewmodel.ReelsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Load video details
 */
class LoadVideoDetailsCoroutine(private val model: ReelsViewModel, private val videoId: String, private val position: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) = with(model) {
    // collectLatest cancels an unfinished handler call once a newer value arrives.
    videoRepository.D(videoId).collectLatest(
        ReelsResultHandler(model, position, null) as suspend (Any?) -> Unit
    )
}
}
