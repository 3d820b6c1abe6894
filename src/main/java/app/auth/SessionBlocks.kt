package app.auth

import com.ellatro.core.data.auth.model.AuthToken
import com.ellatro.core.data.auth.model.UserData
import common.UiState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// The coroutine bodies that SessionManager launches, under the first commit's names. Each is built as
// `new Name(args..., null)` (the last argument is the continuation slot of a compiled suspend lambda) and run
// by the coroutine builder it is handed to.

/** A suspend body run by launch (CoroutineScope receiver) or by flow builders (FlowCollector receiver). */
abstract class SessionBlock<R> : Function2<R, Continuation<Any?>, Any?> {
    abstract suspend fun run(receiver: R)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: R, continuation: Continuation<Any?>): Any? =
        (suspend { run(receiver) } as Function1<Continuation<Any?>, Any?>).invoke(continuation)
}

/** A suspend body with two arguments (catch and transformLatest blocks). */
abstract class SessionBlock3<A, B> : Function3<A, B, Continuation<Any?>, Any?> {
    abstract suspend fun run(first: A, second: B)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: A, second: B, continuation: Continuation<Any?>): Any? =
        (suspend { run(first, second) } as Function1<Continuation<Any?>, Any?>).invoke(continuation)
}

/** Sets the state atomically, so a profile written in between by another block is not lost. */
private fun SessionManager.updateState(change: (SessionState) -> SessionState) {
    @Suppress("UNCHECKED_CAST")
    (state as kotlinx.coroutines.flow.MutableStateFlow<Any?>).update { change(it as SessionState) }
}

private fun SessionManager.setState(snapshot: SessionState, isLoading: Boolean, profile: UserData?, checked: Boolean) {
    @Suppress("UNCHECKED_CAST")
    (state as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = SessionState(isLoading, profile, checked, snapshot.queue)
}

@Suppress("UNCHECKED_CAST")

/** Login: the user and token become the session's, and the user is the one checked for at the next start. */
class CancelClickListener(val sessionManager: SessionManager, val user: UserData, val token: AuthToken, c: Continuation<*>?) : SessionBlock<Any?>() {
    override suspend fun run(receiver: Any?) {
        sessionManager.dispatcher.writeValue("previous_user_id", user.id)
        sessionManager.currentUserId = user.id
        // The profile before the token, so whoever sees the token also sees the profile.
        sessionManager.updateState { SessionState(false, user, true, it.queue) }
        @Suppress("UNCHECKED_CAST")
        (sessionManager.authTokenState as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = token
    }
}

/** The session's profile is replaced by this one (nothing is stored). */
class ModelLoaderFactory(val sessionManager: SessionManager, val user: UserData, c: Continuation<*>?) : SessionBlock<Any?>() {
    override suspend fun run(receiver: Any?) {
        sessionManager.updateState { SessionState(it.isLoading, user, it.didCheckForPreviousAuthUser, it.queue) }
    }
}

/** updateUser: the user is stored, then shown as the session's profile. */
class AudioFrameProcessor(val sessionManager: SessionManager, val user: UserData, c: Continuation<*>?) : SessionBlock<Any?>() {
    override suspend fun run(receiver: Any?) {
        SaveUserCoroutine(sessionManager.preferences, user).invoke()
        sessionManager.updateState { SessionState(it.isLoading, user, it.didCheckForPreviousAuthUser, it.queue) }
    }
}

/** No previous user to restore (or just logged out): the check is over and nothing is loading. */
class RefreshSessionCoroutine(val sessionManager: SessionManager, c: Continuation<*>?) : SessionBlock<Any?>() {
    override suspend fun run(receiver: Any?) {
        sessionManager.updateState { SessionState(false, it.profile, true, it.queue) }
    }
}

/** The stored profile of a user with the token given (RestoreUserCoroutine). */
class LoadCachedProfileBlock(val cache: SessionStateCallback, val id: String, val token: AuthToken, c: Continuation<*>?) : SessionBlock<FlowCollector<UiState>>() {
    override suspend fun run(receiver: FlowCollector<UiState>) = RestoreUserCoroutine(cache, id, token).invoke(receiver)
}

/** The stored user and token of the previous user (LoadTokenCoroutine). */
class PreviousAuthUserBlock(val repository: FloatEncodingPredicate, val id: String, c: Continuation<*>?) : SessionBlock<FlowCollector<UiState>>() {
    override suspend fun run(receiver: FlowCollector<UiState>) = LoadTokenCoroutine(repository, id).invoke(receiver)
}

/** A failed profile load ends as an error state. */
class ProfileCatchBlock(mask: Int, c: Continuation<*>?) : SessionBlock3<FlowCollector<UiState>, Throwable>() {
    override suspend fun run(first: FlowCollector<UiState>, second: Throwable) = first.emit(UiState(second.message))
}

/** Each step of a cached-profile load, applied to the session as it was when the load began. */
class StartSignal(val sessionManager: SessionManager, val snapshot: SessionState, c: Continuation<*>?) : SessionBlock3<FlowCollector<Any?>, UiState>() {
    override suspend fun run(first: FlowCollector<Any?>, second: UiState) {
        val user = second.data as UserData?
        when {
            second.loading -> sessionManager.setState(snapshot, true, snapshot.profile, snapshot.didCheckForPreviousAuthUser)
            user != null -> {
                sessionManager.currentUserId = user.id
                @Suppress("UNCHECKED_CAST")
                (sessionManager.authTokenState as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = user.authToken ?: AuthToken()
                sessionManager.setState(snapshot, false, user, snapshot.didCheckForPreviousAuthUser)
            }
            else -> sessionManager.setState(snapshot, false, snapshot.profile, snapshot.didCheckForPreviousAuthUser)
        }
    }
}

/** Each step of the previous-user check: a stored user with a token signs in again; otherwise the check is over. */
class ReportCollectBlock(val sessionManager: SessionManager, val snapshot: SessionState, c: Continuation<*>?) : SessionBlock3<FlowCollector<Any?>, UiState>() {
    override suspend fun run(first: FlowCollector<Any?>, second: UiState) {
        val user = second.data as UserData?
        when {
            second.loading -> sessionManager.setState(snapshot, true, snapshot.profile, snapshot.didCheckForPreviousAuthUser)
            user != null -> sessionManager.onTriggerEvent(CameraUtils(user, user.authToken ?: AuthToken()))
            else -> sessionManager.setState(snapshot, false, snapshot.profile, true)
        }
    }
}
