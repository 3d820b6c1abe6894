package app.session.ui

import kotlinx.coroutines.flow.MutableStateFlow

/** A state flow starting at value (the callers pass null for both; name is not used). */
fun <T> createStateFlow(value: T, name: String?): MutableStateFlow<T> = MutableStateFlow(value)
