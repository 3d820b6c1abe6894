package app.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs block once in the fragment's view lifecycle scope. */
fun launchOnce(fragment: Fragment, block: suspend () -> Unit): Job =
    fragment.viewLifecycleOwner.lifecycleScope.launch { block() }

/** Runs block each time the fragment's view is started, cancelling it when the view stops. */
fun launchRepeating(fragment: Fragment, block: suspend () -> Unit): Job {
    val owner = fragment.viewLifecycleOwner
    return owner.lifecycleScope.launch { owner.repeatOnLifecycle(Lifecycle.State.STARTED) { block() } }
}
