/*
 * Sends a like request built from the video item through likeVideoAdapter. It collects the result
 * with a VideoCreationViewModel that holds the item, the callback and the value 2.
 */
package app.video.callbacks

import app.ui.lambdas.VideoCreationViewModel
import app.video.LikeParams
import com.app.ellatro.features.video.presentation.viewmodel.VideosViewModel
import com.ellatro.core.data.video.model.VideoItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class VideoLikeCollector(
    private val viewModel: VideosViewModel,
    private val item: VideoItem,
    private val callback: () -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ) {

        // LikeParams gets item.id in both of its first two slots, followed by recommendationId,
        // isLikedVideo and userId, all read from the same item.
        viewModel.likeVideoAdapter.D(
            LikeParams(

                item.id,
                item.id,
                item.recommendationId,
                item.isLikedVideo,
                item.userId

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
