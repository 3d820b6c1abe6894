package app.audio.browser;

/** What the music library's response mappers (app.music3 ResponseMapper) make of a Mubert response: DataState (the category tree) or FailureState (a mapped error). */
public abstract sealed class LoadResult<T> permits DataState, FailureState {
}
