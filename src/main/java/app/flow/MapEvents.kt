package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Written from its caller (EditorFragment.createOverlayEvents): each event of [events] handed through [transform]. */
fun <T> mapEvents(events: Flow<T>, transform: (T) -> Any?): Flow<Any?> = events.map { transform(it) }
