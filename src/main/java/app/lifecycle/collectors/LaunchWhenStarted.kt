package app.lifecycle.collectors

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Runs [block] in the fragment's view lifecycle once it is at least started (LifecycleCoroutineScope.launchWhenStarted). */
@Suppress("DEPRECATION")
fun Fragment.launchWhenStarted(block: suspend CoroutineScope.() -> Unit): Job =
    viewLifecycleOwner.lifecycleScope.launchWhenStarted(block)
