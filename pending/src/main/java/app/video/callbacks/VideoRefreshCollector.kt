package app.video.callbacks

import com.app.ellatro.features.video.presentation.viewmodel.VideosViewModel
import kotlinx.coroutines.CoroutineScope

class VideoRefreshCollector(

    private val viewModel: VideosViewModel,

    ) {

    suspend fun invoke(

        scope: CoroutineScope,

        ) {

        // searchVideos is called with no query; its results use tag 2 in VideosCollector, apart
        // from likes (1).
        viewModel.reportRepository
            .searchVideos()

            .collect(
                VideosCollector(
                    viewModel,
                    2
                )
            )

    }

}
