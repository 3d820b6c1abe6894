@file:JvmName("LifecycleFlowsKt")

package app.lifecycle.collectors

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Minimal form of the first commit's LifecycleFlowsKt (the full file is in pending/: its scope and launch helpers
 * stand under unsettled names), with collectInLifecycle, which ChatCollectorStarter calls: each value of flow
 * goes to the suspend block while the fragment's view is STARTED; and the launch helpers that pending live and profile
 * files call (launchWhenCreated, launchWhenLifecycleState, launchWhenStarted, launchInScope), as the first commit has
 * them: in the fragment's view lifecycle scope (`N()`), or the activity's, the fragment or activity repeating the block
 * at its state. The first commit also adds a context element to each launch (`LaunchContextElement` 8, 9, 10), whose
 * kinds have no body anywhere; these launches go without it.
 */
fun collectInLifecycle(fragment: Fragment, flow: Flow<*>, function2: Function2<*, *, *>) {
    @Suppress("UNCHECKED_CAST")
    val block = function2 as suspend (Any?) -> Unit
    val owner = fragment.viewLifecycleOwner
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { block(it) }
        }
    }
}

/** Launches [function2] as it is in the fragment's view lifecycle scope. */
fun launchWhenCreated(fragment: Fragment, function2: Function2<*, *, *>) {
    @Suppress("UNCHECKED_CAST")
    val block = function2 as suspend CoroutineScope.() -> Unit
    fragment.viewLifecycleOwner.lifecycleScope.launch(block = block)
}

/** Runs [function2] each time the fragment reaches [state]; the returned job lets the caller cancel it. */
fun launchWhenLifecycleState(fragment: Fragment, state: Lifecycle.State, function2: Function2<*, *, *>): Job {
    @Suppress("UNCHECKED_CAST")
    val block = function2 as suspend CoroutineScope.() -> Unit
    return fragment.viewLifecycleOwner.lifecycleScope.launch {
        fragment.repeatOnLifecycle(state, block)
    }
}

/** launchWhenLifecycleState at STARTED. */
fun launchWhenStarted(fragment: Fragment, function2: Function2<*, *, *>) {
    launchWhenLifecycleState(fragment, Lifecycle.State.STARTED, function2)
}

/** Runs [function2] each time the activity reaches STARTED, in the activity's own scope. */
fun launchInScope(componentActivity: ComponentActivity, function2: Function2<*, *, *>) {
    @Suppress("UNCHECKED_CAST")
    val block = function2 as suspend CoroutineScope.() -> Unit
    componentActivity.lifecycleScope.launch {
        componentActivity.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}
