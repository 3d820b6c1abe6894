/*
 * Streams the selected audio and hands each value to an AudioListCollector given 1.
 */
package app.audio.selection

import com.ellatro.core.data.audio.model.AudioStream

internal suspend fun AudioTrimmerFragment2.loadSecondAudioCoroutine(selected: AudioStream) {
    viewModel.streamAudio(selected).collect(AudioListCollector(this, 1))
}
