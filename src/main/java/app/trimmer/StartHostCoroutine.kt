/*
 * Saves only the pending volume changes through the view model; trim changes are left unsaved.
 */
package app.trimmer

suspend fun StartHostCoroutine(viewModel: VideoTrimmerViewModel) {
    viewModel.saveVolumeChanges()
}
