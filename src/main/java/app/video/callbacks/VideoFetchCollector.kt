/*
 * Sends a video id and a privacy level to the privacy repository's D call. It collects the result
 * into a VideosCollector tagged 0.
 */
package app.video.callbacks

import app.usecase.VideoPrivacyParam
import com.app.ellatro.features.video.presentation.viewmodel.VideosViewModel
import kotlinx.coroutines.CoroutineScope

class VideoFetchCollector(

    private val viewModel: VideosViewModel,

    private val videoId: String,

    private val privacyLevel: String,

    ) {

    suspend fun invoke(

        scope: CoroutineScope,

        ) {

        // VideoPrivacyParam takes videoId first and then privacyLevel. Both are strings, so
        // swapping them would still compile.
        viewModel.privacyRepository
            .D(

                VideoPrivacyParam(

                    videoId,

                    privacyLevel,

                    ),
            )

            .collect(
                VideosCollector(
                    viewModel,
                    0
                )
            )

    }


}
