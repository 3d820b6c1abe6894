/*
 * Saves the volume changes first and then the trim changes, one after the other.
 */
package app.trimmer

suspend fun SyncStateCoroutineB(viewModel: VideoTrimmerViewModel) {
    viewModel.saveVolumeChanges()
    viewModel.saveTrimChanges()
}
