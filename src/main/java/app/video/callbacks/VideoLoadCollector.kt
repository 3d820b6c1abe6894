/*
 * Collects the repository's liked-videos stream into a VideosCollector tagged 1. invoke returns
 * only once that stream ends.
 */
package app.video.callbacks

import com.app.ellatro.features.video.presentation.viewmodel.VideosViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class VideoLoadCollector(private val viewModel: VideosViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        viewModel.videoRepository
            .getLikedVideos()
            .collect(
                VideosCollector(viewModel, 1)
            )

    }

}
