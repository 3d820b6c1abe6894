/*
 * Emits a loading UiState, then looks up the user entity for userId and emits a second UiState.
 * Its data is the entity converted with the supplied token, or null when no entity exists. Unlike
 * LoadTokenCoroutine, a missing user does not throw.
 */
package app.auth

import com.ellatro.core.data.auth.model.AuthToken
import com.ellatro.core.data.auth.model.UserData
import com.ellatro.core.data.auth.model.toUser
import common.UiState
import kotlinx.coroutines.flow.FlowCollector

class RestoreUserCoroutine(
    val sessionStateCallback: SessionStateCallback,
    val userId: String,
    val token: AuthToken,
) {
    suspend operator fun invoke(collector: FlowCollector<UiState>) {
        collector.emit(
            UiState(
                loading = true
            )
        )

        val userEntity = sessionStateCallback.userDao.getUserEntity(userId)
        var result: UserData? = null

        if (userEntity != null) {
            result = userEntity.toUser(token)
        }
        collector.emit(
            UiState(
                null,
                data = result
            )
        )
    }
}
