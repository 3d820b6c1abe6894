/*
 * Reports watch progress for one video. Its ids and both durations go into WatchProgressParams,
 * and the returned stream is collected with every value dropped.
 */
package app.video.flow

import app.comments.WatchProgressParams
import com.app.ellatro.features.home.presentation.viewmodel.ReelsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Track view
 */
class TrackVideoViewCoroutine(
    private val model: ReelsViewModel,
    private val videoId: String,
    private val ownerId: String,
    private val duration: Int,
    private val videoDuration: Int,
    private val recommendedId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(model) {
    // The params take duration before ownerId, unlike the constructor order, so keep the positions
    // when editing.
    reactionRepository.D(
        WatchProgressParams(
            videoId,
            duration,
            ownerId,
            videoDuration,
            recommendedId
        )
    ).collect{}
}
}
