/*
 * Loads the live config once through the fragment's view model, then, on the fragment view's
 * lifecycle scope, runs the fragment's gated action with that same config each time the fragment
 * reaches STARTED.
 */
package app.livestreams.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment
import com.ellatro.core.data.config.model.LiveConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ChatConfigLoader(private val fragment: LiveStreamsFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val deferred = scope.async { fragment.viewModel.loadLiveConfig() }
        // Suspends until loading finishes; an exception from loading is rethrown here, so nothing
        // below gets launched.
        val config: LiveConfig = deferred.await()
        fragment.viewLifecycleOwner.lifecycleScope.launch(fragment.exceptionHandler) {
            fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                fragment.launchGatedAction(config)
            }
        }
    }
}
