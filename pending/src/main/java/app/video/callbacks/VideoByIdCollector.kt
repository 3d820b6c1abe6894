package app.video.callbacks

import com.app.ellatro.features.video.presentation.viewmodel.VideosViewModel
import kotlinx.coroutines.CoroutineScope

class VideoByIdCollector(

    private val viewModel: VideosViewModel,

    private val userId: String,

    ) {

    suspend fun invoke(

        scope: CoroutineScope,

        ) {

        // The list is chosen by userId, not by a video id; results reach VideosCollector under tag
        // 3.
        viewModel.reportRepository
            .getUserVideos(userId)

            .collect(
                VideosCollector(
                    viewModel,
                    3
                )
            )

    }

}
