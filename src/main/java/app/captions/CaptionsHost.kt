package app.captions

/**
 * Missing from the first commit; written from its callers: the screen that hosts the captions sheets
 * (EffectEditorFragment). The style sheet tells it when it closes, the host tells it when an editor over it has
 * closed, and it answers the captions' delete dialog.
 */
interface CaptionsHost : CaptionsDeleteDialogCallback {
    fun onEditorShown()

    fun onCaptionsSheetClosed()
}
