package app.live.join

import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by LiveStreamsViewModel.trackStreamIndex for the first stream the viewer lands on ([index]): the stream's
 * state starts over, as ResetStreamFlagCoroutine does (not following its host yet).
 */
class LiveStreamsResetCoroutine(
    private val viewModel: LiveStreamsViewModel,
    private val index: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isFollowingState.value = false
    }
}
