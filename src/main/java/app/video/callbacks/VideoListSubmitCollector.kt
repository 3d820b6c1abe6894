/*
 * Passes one video item to the repository's saveProfileVideos, without collecting any stream.
 */
package app.video.callbacks

import app.util2.CommonUtils
import com.app.ellatro.features.video.presentation.viewmodel.VideosViewModel
import com.ellatro.core.data.video.model.VideoItem
import kotlinx.coroutines.CoroutineScope

class VideoListSubmitCollector(
    private val viewModel: VideosViewModel,
    private val item: VideoItem
) {

    suspend fun invoke(
        scope: CoroutineScope
    ) {

        // The item is wrapped through CommonUtils.singletonListOf and then cast to List<VideoItem>
        // to match the parameter of saveProfileVideos.
        viewModel.videoRepository.saveProfileVideos(
            CommonUtils.singletonListOf(item) as List<VideoItem>
        )

    }

}
