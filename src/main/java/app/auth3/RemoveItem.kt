/*
 * Returns the token manager's untyped value stored under the current user id.
 */
package app.auth3

suspend fun BearerTokenInterceptor.removeItem(): Any? {
    val userId = sessionManager.currentUserId
    return authTokenManager.getValue(userId)
}
