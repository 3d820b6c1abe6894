package errorhandling

import app.auth.SessionBlock3
import common.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** The catch block of a repository's flow: a failure ends as an error state carrying its message. */
class RepositoryErrorHandler(val repository: Any?, c: Continuation<*>?, mask: Int) : SessionBlock3<FlowCollector<UiState>, Throwable>() {
    override suspend fun run(first: FlowCollector<UiState>, second: Throwable) = first.emit(UiState(second.message))
}
