package client

import connection.ConnectionStatus

/** Play services' report of a service binding (written from VideoSearchRepository, which implements it). */
interface ConnectionReportCallbacks {
    fun onReportServiceBinding(status: ConnectionStatus)
}
