/*
 * While the fragment is at least STARTED, passes each errorFlow value to a new
 * ProfileStateCollector. Collection stops below STARTED and restarts on return.
 */
package app.profile2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.ellatro.features.profile.presentation.fragments.ProfileFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ProfileLifecycleLauncher(fragment: ProfileFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.errorFlow.collectLatest { state -> ProfileStateCollector(fragment, null).invoke(state, null) }
    }
}
