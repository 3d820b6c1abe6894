/*
 * Runs PlaybackStateCollector each time the fragment reaches STARTED and cancels it when the
 * fragment falls below that state. It suspends until the lifecycle is destroyed.
 */
package app.home.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.ellatro.features.home.presentation.fragments.ReelViewFragment

class ReelsResumedLauncher(
  private val fragment: ReelViewFragment
) {

    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            PlaybackStateCollector(fragment)()
        }
    }
}
