package failure

import connection.ConnectionStatus

/** Told of a failed Play services connection (written from VideoSearchRepository's binding report). */
interface FailedConnectionListener {
    fun onConnectionFailed(status: ConnectionStatus)
}
