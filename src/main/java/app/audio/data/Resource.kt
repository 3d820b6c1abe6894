package app.audio.data

/** A load's outcome as the Mubert loaders name it: app.audio.browser's DataState or FailureState. */
typealias Resource<T> = app.audio.browser.LoadResult<T>
