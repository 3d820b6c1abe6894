package app.events

/**
 * Listener that the bottom-sheet bases implement: one call per [Event], one per lifecycle change.
 */
interface EventListener {
    fun onEvent(event: Event)

    fun onLifecycleEvent()
}
