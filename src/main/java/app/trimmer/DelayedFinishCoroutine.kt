/*
 * After a 100 ms pause, rewinds the player to the start if one exists, then resumes playback.
 */
package app.trimmer

import app.effects.controller.PlaybackListener as VideoPlayer
import kotlinx.coroutines.delay

suspend fun DelayedFinishCoroutine(viewModel: VideoTrimmerViewModel) {
    delay(100L)
    (viewModel.playerController as VideoPlayer?)?.seekTo(0)
    viewModel.resumePlayback()
}
