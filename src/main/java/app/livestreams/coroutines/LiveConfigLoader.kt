/*
 * Loads the live config once, then on the view lifecycle scope asks the view model, each time the
 * view lifecycle reaches STARTED, whether the live feed should load for that config, and runs the
 * fragment's gated action only if it should.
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

class LiveConfigLoader(private val fragment: LiveStreamsFragment, continuation: kotlin.coroutines.Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val deferred = scope.async { fragment.viewModel.loadLiveConfig() }
        // Waits for the loaded config; an exception from loading is rethrown here and nothing is
        // launched.
        val config: LiveConfig = deferred.await()
        fragment.viewLifecycleOwner.lifecycleScope.launch(fragment.exceptionHandler) {
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Checked again on every restart, so a false result skips the action only for that
                // STARTED period.
                if (fragment.viewModel.shouldLoadLiveFeed(config)) {
                    fragment.launchGatedAction(config)
                }
            }
        }
    }
}
