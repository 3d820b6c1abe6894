/*
 * Collects the view model's error flow and applies onSuccess to each status, handing the resulting
 * data to the fragment's battleGifts; collection is not tied to any lifecycle state here.
 */
package app.livestreams.coroutines

import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment
import com.app.ellatro.features.live.streams.presentation.viewmodel.onSuccess
import kotlinx.coroutines.CoroutineScope

class ErrorStateCollector(private val fragment: LiveStreamsFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.errorFlow.collect { status ->
            status.onSuccess { data ->
                fragment.battleGifts(data)
            }
        }
    }
}
