package app.editor.music

import android.os.ParcelUuid
import app.audio.DefaultAudioDurationProvider
import app.effects.applyConfig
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
        // With no player position yet, the track starts at 0.
        val startPositionMs = (viewModel.playerPosition.value ?: 0).toLong()
        val sourceDurationMs =
            (viewModel.audioDurationProvider as DefaultAudioDurationProvider).getDurationMs(track.uri)
        // When no track has room for the minimum duration at this position, nothing is added.
        val trackIndex = viewModel.findAvailableTrack(
            viewModel.currentEffects(),
            startPositionMs,
            viewModel.durationLimits.minTrackDurationMs
        ) ?: return

        // A track that is already on the timeline gets a fresh id for the new effect.
        val existingEffect = viewModel.currentEffects().firstOrNull { it.uuid.uuid == track.id }
        val uuid = if (existingEffect != null) UUID.randomUUID() else track.id

        // A preset duration is used as it stands; otherwise the length comes from
        // availableDuration for the chosen track and position.
        val durationMs = if (track.hasPresetDuration()) {
            track.presetDurationMs()
        } else {
            viewModel.availableDuration(trackIndex, startPositionMs, sourceDurationMs)
        }
        // Both preset and computed durations must reach the minimum, or the effect is dropped.
        if (durationMs < viewModel.durationLimits.minTrackDurationMs) {
            return
        }

        val effect = EditorMusicEffect(
            ParcelUuid(uuid),
            track.uri,
            durationMs,
            track.startOffsetMs,
            startPositionMs,
            1.0F,
            trackIndex,
            track.uri,
            durationMs,
            null,
            com.fenriro.sdk.core.effects.l_2.c,
            track.title,
            sourceDurationMs,
            null,
            MusicEffectType.TRACK,
            track.artist
        ).applyConfig(viewModel.editorConfig.music.effectConfig)
        // An effect already on the timeline stays current, even though the new effect is the one
        // applied.
        viewModel.currentTrackEffect = existingEffect ?: effect

        // The new effect is applied first, and its resolved data is applied in a second step.
        withContext(ConfigHolder.defaultConfig.settings, ApplyNewTrackEffectJob(viewModel, effect))
        val resolvedEffect = viewModel.resolveEffectData(effect)
        withContext(ConfigHolder.defaultConfig.settings, ApplyResolvedTrackEffectJob(viewModel, resolvedEffect))
    }
}
