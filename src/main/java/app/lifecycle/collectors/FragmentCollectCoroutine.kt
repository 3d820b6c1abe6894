package app.lifecycle.collectors

import androidx.lifecycle.Lifecycle.State as F_2
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs [block] for this fragment at the given lifecycle [state].
 */
suspend fun androidx.fragment.app.Fragment.collectOnFragment(
    state: F_2,
    block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
) {
    // Same call as collectOnActivity; only the receiver type differs.
    repeatOnLifecycle(state, block)
}
