/*
 * Reads the following-enabled flag through FollowingEnabledLoader in an async child of the given
 * scope, then hides both buttons only when the flag is explicitly false. A null flag leaves them
 * as they are.
 */
package app.home.actions

import app.ui.binding.HomeBinding
import extensions.hide
import com.app.ellatro.features.home.presentation.fragments.ReelViewFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class FollowingButtonsUpdater(
  private val binding: HomeBinding,
  private val fragment: ReelViewFragment
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // The result is awaited at once, so the caller suspends until the load ends, and await
        // rethrows any failure.
        val enabledDeferred = scope.async {
            FollowingEnabledLoader(fragment)()
        }

        val enabled = enabledDeferred.await()

        if (enabled == false) {
            binding.primaryButton.hide()
            binding.secondaryButton.hide()
        }
    }
}
