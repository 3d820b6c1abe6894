package app.async.flow

import kotlinx.coroutines.flow.SharedFlow

/** A shared flow seen read-only (kotlinx.coroutines' ReadonlySharedFlow, what asSharedFlow() makes; invented name). */
class ReadOnlyEventFlow<T>(flow: SharedFlow<T>) : SharedFlow<T> by flow
