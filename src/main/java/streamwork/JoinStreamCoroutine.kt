package streamwork

import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment
import kotlinx.coroutines.CoroutineScope

/** The live screen's join click (UiLambda kind 15): joins, as a viewer, the live whose row is picked. */
class JoinStreamCoroutine(private val fragment: LiveStreamsFragment, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.viewModel.joinStream()
}
