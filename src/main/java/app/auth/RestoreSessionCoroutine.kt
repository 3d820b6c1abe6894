/*
 * Reads "previous_user_id" from the dispatcher. When a value is present, it triggers an
 * EffectRenderer event for that user id; otherwise it asks the session manager to refresh the
 * session.
 */
package app.auth

import logging.logDebug

class RestoreSessionCoroutine(val sessionManager: SessionManager) {
    suspend operator fun invoke() {
        // A stored value that is not a String makes this cast throw ClassCastException.
        val encodedAccountProperties =
            sessionManager.dispatcher.readValue("previous_user_id") as String?

        if (encodedAccountProperties != null) {

            logDebug("okhttp", "SessionManager readValue  $encodedAccountProperties")

            sessionManager.onTriggerEvent(
                EffectRenderer(
                    userId = encodedAccountProperties
                )
            )
        } else {
            sessionManager.refreshSession()
        }
    }
}
