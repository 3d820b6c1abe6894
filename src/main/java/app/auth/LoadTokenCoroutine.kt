/*
 * Emits a loading UiState, then looks up the user entity for userId and that entity's stored auth
 * token. If both exist, it converts them and emits a UiState carrying the user data. A missing
 * entity or token emits nothing further and throws instead, so collectors see the loading state
 * followed by the exception.
 */
package app.auth

import com.ellatro.core.data.auth.model.AuthToken
import com.ellatro.core.data.auth.model.toAuthToken
import com.ellatro.core.data.auth.model.toUser
import common.UiState
import kotlinx.coroutines.flow.FlowCollector

class LoadTokenCoroutine(
    val dataSources: FloatEncodingPredicate,
    val userId: String,
) {
    suspend operator fun invoke(emitter: FlowCollector<UiState>) {
        emitter.emit(
            UiState(
                loading = true
            )
        )

        // Stays null unless both the entity and its token are found, which is what the check below
        // relies on.
        var token: AuthToken? = null
        val userEntity = dataSources.userDao.getUserEntity(userId)
        if (userEntity != null) {
            val authToken = dataSources.tokenStore.getAuthToken(userEntity.id)
            if (authToken != null) {
                token = authToken.toAuthToken()
            }

            if (token != null) {
                val userData = userEntity.toUser(token)
                emitter.emit(
                    UiState(
                        null,
                        data = userData
                    )
                )
            }
        }
        // Covers both failure cases: no entity for userId, or an entity without a stored token.
        if (token == null) {
            throw Exception("ERROR_NO_PREVIOUS_AUTH_USER")
        }
    }
}
