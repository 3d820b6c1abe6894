/*
 * Collects the repository's search-videos stream into a VideosCollector tagged 2. The same
 * collector type receives liked (1), user (3) and privacy (0) results, distinguished only by that
 * tag.
 */
package app.video.callbacks

import com.app.ellatro.features.video.presentation.viewmodel.VideosViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class VideoRefreshCollector(

    private val viewModel: VideosViewModel,

    completion: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(

        scope: CoroutineScope,

        ) {

        viewModel.videoRepository
            .getSearchVideos()

            .collect(
                VideosCollector(
                    viewModel,
                    2
                )
            )

    }

}
