/*
 * Reloads effects on the main thread and, unless an update is running, posts which kinds of edits
 * exist. It may also launch RefreshEffectsJob, then seeks the player and marks it playing.
 */
package app.editor

import androidx.lifecycle.viewModelScope
import app.effects6.ConfigHolder
import app.editor5.PlayerIconState
import app.editor3.reloadEffects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlaybackStateJob(
    private val viewModel: EditorViewModel,
    private val playWhenReady: Boolean,
    private val resetPosition: Boolean
) {

    suspend fun run(scope: CoroutineScope) {
        val localEditorState = viewModel.editorState
        // Main.immediate skips the redispatch when the caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            localEditorState.reloadEffects()
        }
        // While isUpdating is set, only the summary is skipped; the playback steps below still
        // run.
        if (!viewModel.isUpdating.get()) {
            val thumbs = viewModel.thumbsState
            val hasColorEffects = thumbs.hasColorEffects()
            val hasVisualEffects = thumbs.hasVisualEffects()
            val hasSpeedEffects = thumbs.hasSpeedEffects()
            // Gifs alone also count as stickers.
            val hasStickers = !thumbs.stickers.isEmpty() || thumbs.hasGifs()
            val hasBlur = thumbs.hasBlur()
            val hasTransitions = thumbs.hasTransitions()
            val hasMusic = viewModel.hasMusic()
            val hasMasks = thumbs.hasMasks()
            val hasTexts = thumbs.hasTexts()
            // Voice-over counts as finished only when it is not still recording, so this flag and
            // the next are never both true.
            val hasFinishedVoiceOver = thumbs.hasVoiceOver() && !thumbs.isRecordingVoiceOver()
            val isRecordingVoiceOver = thumbs.isRecordingVoiceOver()
            val hasAudioEffects = viewModel.hasAudioEffects()
            // postValue lets this summary be published from a background thread.
            viewModel.appliedEffectsState.postValue(
                AppliedEffectsState(
                    hasColorEffects,
                    hasSpeedEffects,
                    hasVisualEffects,
                    hasMasks,
                    hasStickers,
                    hasBlur,
                    hasTransitions,
                    hasMusic,
                    hasTexts,
                    hasFinishedVoiceOver,
                    isRecordingVoiceOver,
                    hasAudioEffects
                )
            )
        }
        if (playWhenReady) {
            // Fire-and-forget: the seek below does not wait for this refresh.
            viewModel.viewModelScope.launch(ConfigHolder.defaultConfig.dispatcher) {
                RefreshEffectsJob(viewModel).run(this)
            }
        }
        // Seeks to 0 when resetPosition is set, otherwise to the selected index, or 0 when none is
        // selected. For example, index 3 gives seekTo(3).
        val seekTo = if (resetPosition) 0 else viewModel.selectedEffectIndex.value ?: 0
        // With no listener, nothing seeks or plays, yet the icon below still shows PLAYING.
        viewModel.playerListener?.apply {
            seekTo(seekTo)
            setPlaying(true)
        }
        viewModel.playerIconState.value = PlayerIconState.PLAYING
    }
}
