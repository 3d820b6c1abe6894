package app.captions

/**
 * Missing from the first commit, written from its caller: the host of the captions' delete dialog (CaptionsDeleteDialog
 * finds it as its parent fragment or host context) and its three answers.
 */
interface CaptionsDeleteDialogCallback {
    fun onDeleteConfirmed()

    fun onDeleteCancelled()

    fun onDeleteDismissed()
}
