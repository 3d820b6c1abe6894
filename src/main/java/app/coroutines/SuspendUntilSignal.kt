/*
 * Suspends indefinitely, collecting owner.events with the shared ActionInvoker instance; the
 * Nothing return type means it can only exit by throwing.
 */
package app.coroutines

// region Extensions
suspend fun SuspendUntilSignal(owner: ActionDispatcher): Nothing {
    owner.events.collect(ActionInvoker.Instance)
}
// endregion
