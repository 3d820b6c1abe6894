package collectors

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs [block] in the fragment's view lifecycle while it is at least STARTED (the Kotlin form of
 * app.lifecycle.collectors.LifecycleFlowsKt.launchWhenStarted).
 */
fun Fragment.launchWhenStarted(block: suspend CoroutineScope.() -> Unit) {
    val owner = viewLifecycleOwner
    owner.lifecycleScope.launch { owner.repeatOnLifecycle(Lifecycle.State.STARTED, block) }
}

/**
 * The same with the fragment as the first argument, as the live join-requests screen calls it with its collector
 * classes (suspend blocks built with a null continuation). Its JVM name differs from the extension's, whose JVM
 * signature is the same.
 */
@JvmName("launchWhenStartedFor")
fun launchWhenStarted(fragment: Fragment, block: Function2<*, *, *>) {
    @Suppress("UNCHECKED_CAST")
    fragment.launchWhenStarted(block as suspend CoroutineScope.() -> Unit)
}
