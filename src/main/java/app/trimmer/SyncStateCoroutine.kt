/*
 * Saves the volume changes first and then the trim changes, in that order.
 */
package app.trimmer

suspend fun SyncStateCoroutine(viewModel: VideoTrimmerViewModel) {
    viewModel.saveVolumeChanges()
    viewModel.saveTrimChanges()
}
