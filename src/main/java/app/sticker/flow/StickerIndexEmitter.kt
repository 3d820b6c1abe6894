/*
 * Sends the fixed index into the view model's player request channel and suspends until the
 * channel accepts it.
 */
package app.sticker.flow

import kotlinx.coroutines.CoroutineScope

/**
 * Suspending lambda that emits [index] into [TimelineBaseViewModel.playerRequests].
 */
class StickerIndexEmitter(
    private val viewModel: TimelineBaseViewModel<*>,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.playerRequests.send(index)
    }
}
