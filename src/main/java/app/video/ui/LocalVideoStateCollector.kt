/*
 * Runs as a coroutine block that hands every video action state from the fragment's
 * videosViewModel to an ActionDispatcher built with the fragment and the code 24, one value at a
 * time in emission order.
 */
package app.video.ui

import app.dispatch.ActionDispatcher
import com.app.ellatro.features.video.presentation.fragments.LocalVideoViewFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Collects the view model's loading state; this never returns.
 */
class LocalVideoStateCollector(
    val fragment: LocalVideoViewFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        fragment.videosViewModel
            .videoActionState
            .collect(ActionDispatcher(fragment, 24))
    }
}
