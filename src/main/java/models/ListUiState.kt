package models

/** The rows a settings-style list shows (EventHandler kind 2 emits one [components.ListItemRow] per item). */
data class ListUiState(val items: List<String> = emptyList())
