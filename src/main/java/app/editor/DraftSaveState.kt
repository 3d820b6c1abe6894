package app.editor

/** Where EditorViewModel's draft save stands (nowhere in the first commit; written from its calls). */
enum class DraftSaveState { INITIAL, SAVED }
