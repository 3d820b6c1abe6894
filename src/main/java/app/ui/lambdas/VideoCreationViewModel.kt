package app.ui.lambdas

import auth.result.ApiResultSuccess
import com.app.ellatro.features.video.presentation.viewmodel.VideosViewModel
import com.ellatro.core.data.video.model.VideoItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of a like's answers on the profile's video page (VideoLikeCollector hands it callback with tag 2; the
 * first commit does not hold this class): a stored like runs the caller's callback, as the feed's like does.
 */
class VideoCreationViewModel(
    val viewModel: VideosViewModel,
    val item: VideoItem,
    val callback: () -> Unit,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ApiResultSuccess<*>) callback()
    }
}
