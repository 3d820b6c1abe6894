package token

import auth.AuthTokenEntity

/** The auth_token table (Room DAO; the database's generated code is not in the build). */
interface AuthTokenDao {
    suspend fun getAuthToken(userId: String): AuthTokenEntity?

    suspend fun insert(token: AuthTokenEntity)
}
