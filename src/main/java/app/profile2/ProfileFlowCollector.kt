/*
 * Counts draft videos for the fragment's view model on its ioDispatcher and hands each emitted
 * count to HandleProfileStateWithCount, suspending until the flow completes.
 */
package app.profile2

import app.profile3.CountDraftVideos
import com.app.ellatro.features.profile.presentation.fragments.ProfileFragment
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun ProfileFlowCollector(fragment: ProfileFragment) {
    val model = fragment.viewModel
    flow { CountDraftVideos(model)(this) }
        .flowOn(model.ioDispatcher)
        .collect { count -> HandleProfileStateWithCount(fragment, count) }
}
