package app.video.callbacks

import app.ui.lambdas.VideoCreationViewModel
import app.video.LikeParams
import com.app.ellatro.features.video.presentation.viewmodel.VideosViewModel
import com.ellatro.core.data.video.model.VideoItem
import kotlinx.coroutines.CoroutineScope

/**
 * callback is only handed on to the collector with tag 2; this class never calls it itself.
 */
class VideoLikeCollector(
    private val viewModel: VideosViewModel,
    private val item: VideoItem,
    private val callback: () -> Unit
) {

    suspend fun invoke(
        scope: CoroutineScope
    ) {

        // contentId and targetId both carry item.id. isLiked is the item's state as read when
        // invoke runs.
        viewModel.videoRepository.D(
            LikeParams(

                contentId = item.id,
                targetId = item.id,
                recommendationId = item.recommendationId,
                isLiked = item.isLikedVideo,
                userId = item.userId

            )
        ).collect(
            VideoCreationViewModel(
                viewModel,
                item,
                callback,
                2
            )
        )

    }

}
