package app.widget

/** Written from EditorFragment and EditorOverlayView: the editor's close button, as a new video's or a draft's. */
enum class ToolbarState { NORMAL, DRAFTS }
