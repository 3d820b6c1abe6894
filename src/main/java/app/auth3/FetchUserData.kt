/*
 * Reads the string stored under the current session's user id.
 */
package app.auth3

suspend fun AuthAuthenticator.fetchUserData() : String? {
    val userId = sessionManager.currentUserId()
    return authTokenManager.getString(userId)
}
