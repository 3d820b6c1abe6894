/*
 * Delegates to the local store's sync and returns its result unchanged.
 */
package app.auth3

suspend fun AuthAuthenticator.syncJob() = localStore.sync()
