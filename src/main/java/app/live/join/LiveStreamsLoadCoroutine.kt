package app.live.join

import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Missing from the first commit, written from its caller (ActionDispatcher kind 13, launched on the IO dispatcher after
 * a join result): the first commit's RefreshBroadcastState, which nothing else calls and which reads back what the join
 * set (streamCategory, streamTitle): the joined live's participant call, its results as the view model's loading flag.
 */
class LiveStreamsLoadCoroutine(private val viewModel: LiveStreamsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RefreshBroadcastState(viewModel)
}
