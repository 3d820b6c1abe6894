package app.socket.tasks

import app.presentation.events.EventHandler
import app.socket.SocketSession
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The session's background job that AppComponent.createSocketSession launches on the io scope once every field of
 * the session is set: it maps each text the socket receives into the session's parsed messages (EventHandler signal 9,
 * the first commit's mapper). The session connects when a screen opens it ([SocketSession.connect]); cancelling the
 * job (on disconnect) ends the mapping.
 */
class SocketSessionTask(@JvmField val session: SocketSession, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        scope.launch { session.firstFlow.collect(EventHandler(session, 9)) }
        return Unit
    }
}
