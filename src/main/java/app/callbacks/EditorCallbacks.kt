package app.callbacks

import kotlinx.coroutines.flow.Flow

/**
 * Written from its implementer EditorFragment (the first commit's editor screen overrides these): what the screens
 * opened over the editor (the object-effect editor) ask of it: the overlay's events, cancel or apply the preview, and
 * restart it (re-attaching the surface when asked).
 */
interface EditorCallbacks {
    fun createOverlayEvents(): Flow<Any?>

    fun onCancel()

    fun onApply()

    fun onPreviewRestart(attachSurface: Boolean)
}
