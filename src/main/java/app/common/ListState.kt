package app.common

/** A list the editor shows and whether it is loaded (EditorViewModel.effectsListState). */
data class ListState(val items: List<Any?>, val isLoaded: Boolean)
