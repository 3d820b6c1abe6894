package app.session.ui

import Nf.x

/**
 * Collects the session state of the fragment's session manager with [SessionTokenCheckAction].
 *
 * @param shareFragment The instance of BaseSessionFragment used to check the session status.
 */
suspend fun sessionCheckCoroutine(shareFragment: BaseSessionFragment) {
    // sessionManager is lateinit. Calling this before injection throws
    // UninitializedPropertyAccessException.
    shareFragment.sessionManager.stateFlow.x(SessionTokenCheckAction(shareFragment))
}
