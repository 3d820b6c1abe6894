package app.live.join

import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Missing from the first commit, written from its caller (ActionDispatcher kind 13, launched on the IO dispatcher after
 * a join result). What it loaded is not known: a reload of the lives' list here rebinds the watched row and hides its
 * chat, so it does nothing (a fault left, see the issue).
 */
class LiveStreamsLoadCoroutine(private val viewModel: LiveStreamsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
