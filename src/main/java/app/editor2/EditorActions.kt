package app.editor2

/**
 * Written from its callers: EditorEventHandler implements it, EditorOverlayView holds it as its callback (imported as
 * overlay.CaptionsLoader): the overlay's close, and its action codes (1000, 1001, 2001, 2002, 2005).
 */
interface EditorActions {
    fun onCancel()

    fun onActionClick(code: Int)
}
