package app.sticker.flow

import Nh.D_2

/**
 * Suspending lambda that emits [index] into [TimelineBaseViewModel.playerRequests].
 */
class StickerIndexEmitter(
    private val viewModel: TimelineBaseViewModel,
    private val index: Int
) : suspend (D_2) -> Unit {

    override suspend fun invoke(scope: D_2) {
        // The same fixed index is sent on every call; the scope argument is not read.
        viewModel.playerRequests.j(index)
    }
}
