package app.video.flow

import app.video.LikeParams
import auth.result.ApiResultSuccess
import com.app.ellatro.features.home.presentation.viewmodel.ReelsViewModel
import com.ellatro.core.data.video.model.VideoItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Like video
 */
class LikeVideoCoroutine(private val model: ReelsViewModel, private val item: VideoItem, private val update: () -> Unit, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(model) {
    val param = LikeParams(
        item.id,
        item.id,
        item.recommendationId,
        item.isLikedVideo,
        item.userId
    )
    // Every emitted result, not only the last, goes to handleLikeResult with the caller's update
    // callback.
    userSession.D(param).collect { result ->
        handleLikeResult(result, update)
    }
}

    /** One answer of the like call (the first commit does not hold this handler): a stored like runs the caller's update. */
    private fun handleLikeResult(result: Any?, update: () -> Unit) {
        if (result is ApiResultSuccess<*>) update()
    }
}
