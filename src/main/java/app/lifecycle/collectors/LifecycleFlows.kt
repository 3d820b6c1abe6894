@file:JvmName("LifecycleFlowsKt")

package app.lifecycle.collectors

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Minimal form of the first commit's LifecycleFlowsKt (the full file is in pending/: its scope and launch helpers
 * stand under unsettled names), with only collectInLifecycle, which ChatCollectorStarter calls: each value of flow
 * goes to the suspend block while the fragment's view is STARTED.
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

/**
 * Runs the suspend block in the fragment's lifecycle scope once it is at least CREATED
 * (LifecycleCoroutineScope.launchWhenCreated); the live host screen defers its UI work with it.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun launchWhenCreated(fragment: Fragment, function2: Function2<*, *, *>): kotlinx.coroutines.Job =
    fragment.lifecycleScope.launchWhenCreated(function2 as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
