/*
 * Passes every progress value from the view model to the fragment until collection stops.
 */
package app.trimmer

suspend fun CollectFlowCoroutineB(viewModel: VideoTrimmerViewModel, fragment: VideoTrimmerFragment) {
    viewModel.progressFlow.collect {
        fragment.onVideoProgressChanged(it)
    }
}
