package app.camera2

import kotlinx.coroutines.CoroutineScope
import media.MediaSource

/**
 * The compiled block of the first commit's `validateMediaSource` as its Java caller makes it (OverlayCallbacks kind 0,
 * launched on the view model's scope): validates the picked source, then downloads it or reports it.
 */
class ValidateMediaSource(val viewModel: CameraViewModel, val source: MediaSource, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.validateMediaSource(source)
}
