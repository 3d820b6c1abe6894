/*
 * Passes each playbackState value to the observer, in the order emitted.
 */
package app.editor

internal suspend fun EditorViewModel.effectsFlowCollector(observer: PlaybackObserver) {
    playbackState.collect { playbackState ->
        observer.onPlaybackStateChanged(playbackState)
    }
}
