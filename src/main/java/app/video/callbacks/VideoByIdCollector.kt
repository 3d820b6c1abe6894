/*
 * Loads one user's videos from the repository and feeds them to a VideosCollector tagged 3.
 * Because it implements suspend (CoroutineScope) -> Unit, an instance can be passed directly
 * wherever such a block is expected.
 */
package app.video.callbacks

import com.app.ellatro.features.video.presentation.viewmodel.VideosViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class VideoByIdCollector(

    private val viewModel: VideosViewModel,

    private val userId: String,

    completion: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(

        scope: CoroutineScope,

        ) {

        viewModel.videoRepository
            .getUserVideos(userId)

            .collect(
                VideosCollector(
                    viewModel,
                    3
                )
            )

    }

}
