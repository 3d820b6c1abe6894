package app.auth3

import app.auth.AuthTokenChanged
import app.auth.SessionManager
import com.ellatro.core.data.auth.model.AuthToken
import kotlin.coroutines.Continuation

// The authenticator's suspend calls as the coroutine bodies it hands to runBlocking (`new FetchUserData(this, null)`).

/** The current user's stored token (fetchUserData). */
class FetchUserData(private val authenticator: AuthAuthenticator, c: Continuation<*>?) : Function2<Any?, Continuation<Any?>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { authenticator.fetchUserData() } as Function1<Continuation<Any?>, Any?>).invoke(continuation)
}

/** The backend's token refresh (syncJob). */
class SyncJob(private val authenticator: AuthAuthenticator, c: Continuation<*>?) : Function2<Any?, Continuation<Any?>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { authenticator.syncJob() } as Function1<Continuation<Any?>, Any?>).invoke(continuation)
}

/** Keeps the refreshed token (saveAuthToken). */
class SaveAuthToken(private val authenticator: AuthAuthenticator, private val token: AuthToken, c: Continuation<*>?) : Function2<Any?, Continuation<Any?>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { authenticator.saveAuthToken(token) } as Function1<Continuation<Any?>, Any?>).invoke(continuation)
}

/** A new token for the signed-in user becomes the session's token. */
fun SessionManager.publish(event: AuthTokenChanged) {
    authTokenState.value = event.token
}
