/*
 * Looks up one video by its id through the get-video use case. Each collected result goes to an
 * EventDispatcher, which also receives the original item and the value 16.
 */
package app.video.callbacks

import app.events.EventDispatcher
import com.app.ellatro.features.video.presentation.viewmodel.VideosViewModel
import com.ellatro.core.data.video.model.VideoItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class VideoItemCollector(

    private val viewModel: VideosViewModel,

    private val item: VideoItem,

    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(

        scope: CoroutineScope,

        ) {

        // Only item.id is used for the lookup, while the whole item goes to the dispatcher.
        viewModel

            .getVideoUseCase

            .D(item.id)

            .collect(

                EventDispatcher(

                    viewModel,

                    16,

                    item

                )

            )

    }

}
