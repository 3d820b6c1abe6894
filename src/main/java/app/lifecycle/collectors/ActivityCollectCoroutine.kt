package app.lifecycle.collectors

import androidx.lifecycle.Lifecycle.State as F_2
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs [block] for this activity at the given lifecycle [state].
 */
suspend fun androidx.activity.ComponentActivity.collectOnActivity(
    state: F_2,
    block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
) {
    // Same call as collectOnFragment; only the receiver type differs.
    repeatOnLifecycle(state, block)
}
