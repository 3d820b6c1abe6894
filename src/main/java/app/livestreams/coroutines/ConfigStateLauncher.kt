/*
 * Hands a ChatCollectorStarter to repeatOnLifecycle as its block, so that work starts each time
 * the fragment reaches STARTED and is cancelled when it falls below.
 */
package app.livestreams.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment
import kotlinx.coroutines.CoroutineScope

class ConfigStateLauncher(private val fragment: LiveStreamsFragment, continuation: kotlin.coroutines.Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The cast lets the ChatCollectorStarter instance act as the CoroutineScope receiver
        // block, and the annotation silences the unchecked cast warning.
        @Suppress("UNCHECKED_CAST")
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, ChatCollectorStarter(fragment, null) as suspend CoroutineScope.() -> Unit)
    }
}
