/*
 * Collects the view model's stream state through an AudioListCollector given 2.
 */
package app.audio.selection

internal suspend fun AudioTrimmerFragment2.collectEventsCoroutine() {
    viewModel.streamState.collect(AudioListCollector(this, 2))
}
