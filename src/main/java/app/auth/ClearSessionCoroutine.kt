/*
 * Overwrites the "previous_user_id" value in the session manager's dispatcher with an empty
 * string.
 */
package app.auth

class ClearSessionCoroutine(val sessionManager: SessionManager) {
    suspend operator fun invoke() {
        sessionManager.dispatcher.writeValue("previous_user_id", "")
    }
}
