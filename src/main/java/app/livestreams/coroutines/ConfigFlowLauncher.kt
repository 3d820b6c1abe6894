/*
 * While the fragment is at least STARTED, collects the view model's gifts repository state and
 * invokes a new SocketStateHandler with each value; collection stops below STARTED and restarts
 * when the fragment starts again.
 */
package app.livestreams.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment
import kotlinx.coroutines.CoroutineScope

class ConfigFlowLauncher(private val fragment: LiveStreamsFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.giftsRepository.state.collect { gifts ->
                (SocketStateHandler(fragment, null) as suspend (socket.SocketState) -> Unit)(gifts)
            }
        }
    }
}
