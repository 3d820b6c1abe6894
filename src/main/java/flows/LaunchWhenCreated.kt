package flows

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Runs [block] in the fragment's view lifecycle once it is at least created (LifecycleCoroutineScope.launchWhenCreated). */
@Suppress("DEPRECATION")
fun Fragment.launchWhenCreated(block: suspend CoroutineScope.() -> Unit): Job =
    viewLifecycleOwner.lifecycleScope.launchWhenCreated(block)
