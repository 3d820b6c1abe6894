package common

/** One step of a session load (LoadTokenCoroutine, RestoreUserCoroutine): an error, the data, or loading. */
data class UiState(val error: String? = null, val data: Any? = null, val loading: Boolean = false)
