package app.video.callbacks

import com.app.ellatro.features.video.presentation.viewmodel.VideosViewModel
import kotlinx.coroutines.CoroutineScope

class VideoLoadCollector(private val viewModel: VideosViewModel) {

    suspend fun invoke(scope: CoroutineScope) {

        // Liked videos feed VideosCollector with tag 1; invoke suspends until the flow ends.
        viewModel.reportRepository
            .likedVideos()
            .collect(
                VideosCollector(viewModel, 1)
            )

    }

}
