package collectors

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs [block] in the fragment's view lifecycle while it is at least STARTED (the Kotlin form of
 * app.lifecycle.collectors.LifecycleFlowsKt.launchWhenStarted, which stays in pending/).
 */
fun Fragment.launchWhenStarted(block: suspend CoroutineScope.() -> Unit) {
    val owner = viewLifecycleOwner
    owner.lifecycleScope.launch { owner.repeatOnLifecycle(Lifecycle.State.STARTED, block) }
}
