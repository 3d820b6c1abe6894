/*
 * One callable shared by all of EditMusicTrackDialog's observers, ticker and button clicks,
 * choosing its work by kind. Position and range updates redraw labels and the trimmer. Trimmer
 * data refreshes the fade and volume controls. The done button converts the trimmer's percent
 * range into source milliseconds, checks it against the minimum audio length, then writes the
 * edited effect back through the view model and repository before dismissing. All views are
 * reached through the owner's view cache.
 */
package app.editor.music

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import app.effects.withVolume
import app.zenteto.MusicEffectEditor
import app.zenteto.MusicTrimmerData
import com.app.ellatro.R
import com.fenriro.android.sdk.ve.timeline.music.widget.MediaTrimmerContainerView
import com.fenriro.android.sdk.ve.timeline.music.widget.MediaTrimmerView
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import kotlin.math.roundToLong

// Kinds 0 and 3 take playback positions, 1 the trimmed range, 2 trimmer data, 4 and 5 button clicks.
class TrackUpdateHandler(
    private val owner: EditMusicTrackDialog,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * Data is cast to the type its kind expects; a mismatched value throws ClassCastException.
     */
    override fun invoke(data: Any?) {
        when (kind) {
            0 -> updateTimeLabel((data as Number).toLong())
            3 -> updateTimeLabel((data as Number).toLong())
            1 -> {
                // Start and end are in milliseconds; the duration label shows end minus start,
                // e.g. 5000..20000 gives 15000.
                val range = data as LongRange
                val start = range.first
                val end = range.last
                (owner.getCachedView(R.id.durationTv) as TextView).text = owner.formatTime(end - start)
                // Shows the time of the trimmer edge that is being dragged
                val trimmerPositionText = when ((owner.getCachedView(R.id.musicRangeSelectorView) as MediaTrimmerContainerView).mode) {
                    // Mode 1 labels the left edge with the range start.
                    1 -> owner.formatTime(start)
                    // Mode 2 labels the right edge with the range end; any other mode clears the
                    // label with null.
                    2 -> owner.formatTime(end)
                    else -> null
                }
                (owner.getCachedView(R.id.musicRangeSelectorView) as MediaTrimmerContainerView).setTrimmerPositionCoordinates((owner.getCachedView(R.id.durationTv) as TextView).y - (owner.getCachedView(R.id.musicRangeSelectorView) as MediaTrimmerContainerView).y)
                (owner.getCachedView(R.id.musicRangeSelectorView) as MediaTrimmerContainerView).setTrimmerPositionText(trimmerPositionText)
            }
            2 -> {
                val trimmerData = data as MusicTrimmerData
                val fadeEffect = trimmerData.fadeEffect

                // Milliseconds become seconds for the label, e.g. 1500 gives 1.5.
                val fadeInTime = fadeEffect.fadeInDurationMs / 1000.0
                (owner.getCachedView(R.id.fadeInTimeTextView) as TextView).text = owner.getString(R.string.bse_music_editor_off_percents, fadeInTime.toFloat())

                val fadeOutTime = fadeEffect.fadeOutDurationMs / 1000.0
                (owner.getCachedView(R.id.fadeOutTimeTextView) as TextView).text = owner.getString(R.string.bse_music_editor_off_percents, fadeOutTime.toFloat())

                // Each fade may cover at most half the playback, e.g. 20000 ms allows 10000 per
                // fade.
                val effectMaxSize = (trimmerData.playbackDuration / 2).toInt()
                (owner.getCachedView(R.id.fadeInSeek) as SeekBar).max = effectMaxSize
                (owner.getCachedView(R.id.fadeOutSeek) as SeekBar).max = effectMaxSize

                val playbackDuration = trimmerData.playbackDuration.toFloat()
                // Volume 0..1 becomes seek bar progress 0..100, e.g. 0.75 gives 75.
                val progress = (trimmerData.volume * 100).toInt()

                (owner.getCachedView(R.id.musicVolumeSeekBar) as SeekBar).progress = progress
                (owner.getCachedView(R.id.musicVolumeTitleTv) as TextView).text = owner.getString(R.string.bse_music_editor_audio_volume, progress)
                ((owner.getCachedView(R.id.musicRangeSelectorView) as MediaTrimmerContainerView).findViewById<MediaTrimmerView>(R.id.musicRangeSelectorImageView)).also {
                    // Cap widths are fractions of the playback, e.g. a 2000 ms fade in over 20000
                    // ms gives 0.1.
                    it.leftCapRatio = fadeEffect.fadeInDurationMs / playbackDuration
                    it.rightCapRatio = fadeEffect.fadeOutDurationMs / playbackDuration
                    // Redraws the trimmer so the new cap ratios show.
                    it.invalidate()
                }
            }
            // Kind 5 and any other kind also end up here; onButtonClick dismisses for every kind
            // except 4.
            4 -> onButtonClick(data as View)
            else -> onButtonClick(data as View)
        }
    }

    private fun onButtonClick(view: View) {
        when (kind) {
            4 -> {
                // Lower and upper are percentages of the source length.
                val range = (owner.getCachedView(R.id.musicRangeSelectorView) as MediaTrimmerContainerView).rangePositionsProgress

                val selectedEffect = owner.viewModel.selectedEffect.value as EditorMusicEffect?

                if (selectedEffect != null) {
                    val startMs = range.lower * selectedEffect.sourceDurationMs
                    // With a 60000 ms source and a range of 10..60, the start product is 600000
                    // and the duration is 36000 - 6000 = 30000 ms.
                    val durationMs = (range.upper * selectedEffect.sourceDurationMs / 100 - startMs / 100).roundToLong()

                    // A range shorter than the configured minimum skips the save and falls through
                    // to the warning toast.
                    if (durationMs >= owner.viewModel.zenteToConfig.minAudioDurationMs) {
                        // Detaches the dialog's observer before the effect is replaced, so later
                        // selectedEffect changes no longer reach it.
                        owner.viewModel.selectedEffect.removeObserver(owner.effectObserver)

                        val effect = owner.viewModel.selectedEffect.value as EditorMusicEffect?
                        if (effect != null) {
                            // Same example: 10 * 60000 / 100 = 6000 ms into the source, with a
                            // trimmed length of 30000 ms.
                            val sourceStartMs = range.lower * effect.sourceDurationMs / 100
                            val trimmedDurationMs = (range.upper * effect.sourceDurationMs / 100 - sourceStartMs).roundToLong()

                            // The duration saved for the effect comes from findNextEffectStart,
                            // based on the effect's timeline slot, its start and the trimmed
                            // length.
                            val effectDurationMs = owner.viewModel.findNextEffectStart(
                                effect.timelineIndex, effect.startOnTimelineMs, trimmedDurationMs)

                            // Without trimmer state, the default fade and full volume of 1 are
                            // used.
                            val fadeEffect = owner.viewModel.trimmerState.value?.fadeEffect
                                ?: com.fenriro.sdk.core.effects.FadeEffect.DEFAULT
                            val musicTimeline = owner.viewModel.effectsRepository
                            // Both the normal-speed and the current duration get the same value.
                            val updatedEffect = effect.copy(
                                startOnSourceMs = sourceStartMs.roundToLong(),
                                volume = owner.viewModel.trimmerState.value?.volume ?: 1f,
                                effectDurationMs = effectDurationMs,
                                normalSpeedEffectDurationMs = effectDurationMs,
                                fadeEffect = fadeEffect
                            ).withVolume(musicTimeline.musicVolume)
                            // The updated effect is replaced and saved in the view model, then
                            // pushed to the repository's music timeline.
                            owner.viewModel.replaceEffect(updatedEffect)
                            owner.viewModel.saveEffect(updatedEffect)
                            musicTimeline.updateMusicEffect(updatedEffect)
                        }
                        (owner.viewModel.editMusicPlayer as MusicEffectEditor).pause()

                        // Returns so the success path never shows the warning below.
                        owner.dismiss()
                        return
                    }
                }
                // Reached when there is no selected effect or the range is too short; the minimum
                // is shown in seconds.
                Toast.makeText(
                    owner.requireContext(),
                    owner.getString(
                        R.string.bse_music_editor_audio_too_short_warning,
                        owner.viewModel.zenteToConfig.minAudioDurationMs / 1000f
                    ),
                    Toast.LENGTH_LONG
                ).show()
            }
            else -> owner.dismiss()
        }
    }

    /**
     * Kind 0 shows the position as text; kind 3 moves the trimmer's player cursor.
     */
    private fun updateTimeLabel(l1: Long) {
        when (kind) {
            0 -> (owner.getCachedView(R.id.current_time_tv) as TextView).text = owner.formatTime(l1)
            else -> {
                val selectedEffect = owner.viewModel.selectedEffect() as EditorMusicEffect?
                val durationMs = selectedEffect?.sourceDurationMs?.toFloat() ?: 0f
                // The position becomes a fraction of the source, e.g. 15000 of 60000 gives 0.25;
                // with no effect or a zero length it stays 0, which also avoids dividing by zero.
                val percents = if (durationMs > 0) l1 / durationMs else 0f
                (owner.getCachedView(R.id.musicRangeSelectorView) as MediaTrimmerContainerView).setPlayerPositionRatio(percents)
            }
        }
    }
}
