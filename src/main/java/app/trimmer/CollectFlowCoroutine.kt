/*
 * Passes every volume value from the view model to the fragment until collection stops.
 */
package app.trimmer

suspend fun CollectFlowCoroutine(viewModel: VideoTrimmerViewModel, fragment: VideoTrimmerFragment) {
    viewModel.volumeFlow.collect {
        fragment.volumeChanged(it)
    }
}
