package app.socket.tasks

import app.socket.SocketSession
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The session's background job that AppComponent.createSocketSession launches on the io scope once every field of
 * the session is set. The session connects when a signed-in user opens it ([SocketSession.connect]); the job holds
 * the session's place on the io scope, so cancelling it (on disconnect) ends the session's work there.
 */
class SocketSessionTask(@JvmField val session: SocketSession, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}
