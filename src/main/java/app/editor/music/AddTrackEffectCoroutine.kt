/*
 * Adds a picked music track to the editor timeline at the current playback position. It finds a
 * timeline index and a duration, builds an EditorMusicEffect and records a backup. It then runs
 * AddMusicEffectJob on the configured context and swaps in the resolved effect.
 */
package app.editor.music

import android.os.ParcelUuid
import app.effects6.ConfigHolder
import app.effects7.MusicTrack
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.domain.effects.MusicEffectType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.util.UUID

internal class AddTrackEffectCoroutine(
    private val viewModel: ZenteToViewModel,
    private val track: MusicTrack
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null current position counts as 0 ms.
        val startPositionMs = (viewModel.currentPositionMs.value ?: 0).toLong()
        // The track's length as the picker hands it (its end on the source).
        val sourceDurationMs = track.endMs
        // When there is no suitable index, the track is not added at all.
        val trackIndex = viewModel.findNearestTimelineIndex(
            viewModel.getEffects(),
            startPositionMs,
            viewModel.zenteToConfig.minAudioDurationMs
        ) ?: return

        // A track that is already on the timeline gets a fresh id for the new effect.
        val existingEffect = viewModel.getEffects().firstOrNull { it.uuid.uuid == track.uuid }
        val uuid = if (existingEffect != null) UUID.randomUUID() else track.uuid

        // A preset duration wins; otherwise the view model derives one from the index, start
        // position and source length.
        val durationMs = if (track.hasPresetDuration()) {
            track.presetDurationMs()
        } else {
            viewModel.findNextEffectStart(trackIndex, startPositionMs, sourceDurationMs)
        }
        // If the slot is too short, the track is dropped quietly, before any backup or job.
        if (durationMs < viewModel.zenteToConfig.minAudioDurationMs) {
            return
        }

        val effect = EditorMusicEffect(
            ParcelUuid(uuid),
            track.uri,
            durationMs,
            track.startMs,
            startPositionMs,
            1.0F,
            trackIndex,
            track.uri,
            durationMs,
            null,
            com.fenriro.sdk.core.effects.FadeEffect.DEFAULT,
            track.title,
            sourceDurationMs,
            null,
            MusicEffectType.TRACK
        )
        // The backup holds the effect already on the timeline when one exists, and the new effect
        // otherwise.
        viewModel.musicEffectBackup = existingEffect ?: effect

        @Suppress("UNCHECKED_CAST") withContext(ConfigHolder.defaultConfig.settings, AddMusicEffectJob(viewModel, effect, null) as suspend CoroutineScope.() -> Unit)
        // Resolving waits until the add job has finished, and the result replaces the added
        // effect.
        val resolvedEffect = viewModel.resolveEffectData(effect)
        withContext(ConfigHolder.defaultConfig.settings) { viewModel.replaceEffect(resolvedEffect) }
    }
}
