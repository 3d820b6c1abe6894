package app.editor2

/** Written from EditorOverlayView.showWaitDialog and its caller EditorStateCollector: what the wait dialog waits for. */
enum class SaveState { SAVING, LOADING }
