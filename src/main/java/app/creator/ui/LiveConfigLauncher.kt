/*
 * Awaits the live config loaded in scrope, then runs GoLiveAction with it on the main thread.
 */
package app.creator.ui

import androidx.lifecycle.lifecycleScope
import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal suspend fun CreateVideoFragment.LiveConfigLauncher(
    scrope: CoroutineScope
) {
    val config = scrope.async { LiveConfigLoader() }
        .await()
    // Tying the launch to the view lifecycle scope cancels the action once the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { GoLiveAction(this@LiveConfigLauncher, config, null).invokeSuspend(Unit) }
}
