package connection

/** Play services' connection result (its `errorCode`), as VideoSearchRepository reads it. */
typealias ConnectionStatus = com.google.android.gms.common.ConnectionResult
