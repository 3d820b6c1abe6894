package app.keyvalue

import auth.AuthTokenEntity
import token.AuthTokenDao

/** The stored tokens by user id, as the interceptors and the authenticator read and write them (the auth_token table). */
class AuthTokenManager(private val tokens: AuthTokenDao) {
    /** The user's access token, or null when none is stored. */
    suspend fun getString(userId: String): String? = tokens.getAuthToken(userId)?.token

    suspend fun getValue(userId: String): String? = getString(userId)

    suspend fun save(token: AuthTokenEntity) = tokens.insert(token)
}
