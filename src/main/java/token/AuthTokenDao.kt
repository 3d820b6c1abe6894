package token

import auth.AuthTokenEntity
import com.ellatro.core.data.auth.model.toEntity

/** The auth_token table (Room DAO; the database's generated code is not in the build). */
interface AuthTokenDao {
    suspend fun getAuthToken(userId: String): AuthTokenEntity?

    suspend fun insert(token: AuthTokenEntity)

    /** Empties the table (UserDataCleaner, on logout and account deletion). */
    suspend fun clearAll()

    /** Stores the token of a sign-up answer (nothing when it has no result). */
    suspend fun insertAuthToken(response: com.ellatro.core.data.auth.model.RegisterResponse) {
        response.result?.let { insert(it.authToken.toEntity(it.user.id)) }
    }
}
