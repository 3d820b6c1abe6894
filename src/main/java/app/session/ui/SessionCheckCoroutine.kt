package app.session.ui

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the session state of the fragment's session manager with [SessionTokenCheckAction].
 *
 * @param shareFragment The instance of BaseSessionFragment used to check the session status.
 */
suspend fun sessionCheckCoroutine(shareFragment: BaseSessionFragment) {
    // sessionManager is lateinit. Calling this before injection throws
    // UninitializedPropertyAccessException.
    @Suppress("UNCHECKED_CAST")
    shareFragment.sessionManager.stateFlow.collectLatest(SessionTokenCheckAction(shareFragment, null) as suspend (Any?) -> Unit)
}
