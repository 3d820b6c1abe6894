package app.auth.data

/** KeyValueStore's name for the app's key/value session store. */
typealias AuthTokenStore = app.datastore.AuthTokenStore
