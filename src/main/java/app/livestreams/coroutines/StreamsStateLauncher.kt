/*
 * While the fragment is at least STARTED, copies each value of the view model's follow flow into
 * the fragment's isBattleActiveInDialog field. The field therefore holds the latest emitted value,
 * and collection restarts whenever the fragment starts again.
 */
package app.livestreams.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class StreamsStateLauncher(private val fragment: LiveStreamsFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // This local shadows the property but refers to the same fragment.
            val fragment = fragment
            val dataFlow = fragment.viewModel.followFlow
            dataFlow.collectLatest { status ->
                fragment.isBattleActiveInDialog = status
            }
        }
    }
}
