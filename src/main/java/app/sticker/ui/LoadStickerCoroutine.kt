/*
 * Loads one sticker page from the view model's repository and passes the response to
 * onStickersLoaded. An EditorException is reported after errorDelay.
 */
package app.sticker.ui

import kotlinx.coroutines.CoroutineScope
import app.editor3.EditorException

class LoadStickerCoroutine(
    private val viewModel: StickerViewModel,
    private val stickerId: String,
    private val pageNumber: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only EditorException is caught, and any other failure propagates out of invoke.
        try {
            val response = viewModel.repository
                .loadStickers(stickerId, pageNumber)
            viewModel.onStickersLoaded(response)
        } catch (e: EditorException) {
            // Wait before reporting the failure
            kotlinx.coroutines.delay(viewModel.errorDelay)
            viewModel.onLoadError(e)
        }
    }
}
