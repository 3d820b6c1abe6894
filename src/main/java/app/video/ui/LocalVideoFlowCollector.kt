/*
 * Runs as a coroutine block that passes each video list state from the fragment's videosViewModel
 * to a LocalVideoLoader, cancelling the loader's work on an older value once a newer one arrives.
 */
package app.video.ui

import com.app.ellatro.features.video.presentation.fragments.LocalVideoViewFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the view model's video list state.
 */
class LocalVideoFlowCollector(
    val fragment: LocalVideoViewFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        fragment.videosViewModel
            .videoListState
            .collectLatest(LocalVideoLoader(fragment, null) as suspend (Any?) -> Unit)
    }
}
