/*
 * Stores the refresh and access tokens for the current user, then publishes a change event
 * carrying that token.
 */
package app.auth3

import app.auth.AuthTokenChanged
import com.ellatro.core.data.auth.model.AuthToken
import auth.AuthTokenEntity

suspend fun AuthAuthenticator.saveAuthToken(token: AuthToken){
    val userId = sessionManager.currentUserId()
    authTokenManager.save(AuthTokenEntity(userId, token.refreshToken, token.token))
    sessionManager.publish(event = AuthTokenChanged(token = token))
}
