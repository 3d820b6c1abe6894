/*
 * Adds a finished voice recording to the timeline as a VOICE music effect. It titles the record
 * after the existing voice-record effects, reads the file's audio data, and picks a timeline index
 * and a duration from the record's start. It then runs AddMusicEffectJob on the configured
 * context. A missing file, null audio data, no index or too short a duration ends it without
 * adding anything.
 */
package app.editor.music

import android.net.Uri
import app.editor4.VoiceRecord
import app.effects6.ConfigHolder
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.domain.effects.MusicEffectType
import Nh.P_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.io.File

internal class AddVoiceRecordEffectCoroutine(
    private val viewModel: ZenteToViewModel,
    private val record: VoiceRecord
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Voice records are titled "vr-NN"; the next one continues the highest number.
        val lastVoiceEffect = viewModel.getEffects()
            .filter { effect ->
                val path = effect.sourceUri.path
                path != null && Mh.l_2.H0(path, "voice_record", false)
            }
            .maxByOrNull { it.sourceTitle }
        // With no earlier voice effect, numbering starts at 1.
        val number = lastVoiceEffect?.sourceTitle?.let { Mh.l_2.b1("vr-", it).toInt() + 1 } ?: 1
        // The %02d format pads to two digits, so 3 becomes "vr-03" and 12 stays "vr-12".
        val title = "vr-" + String.format("%02d", number)

        val file = File(record.voiceRecordingFilepath)
        // A missing recording file ends the coroutine before any audio is read.
        if (!file.exists()) {
            return
        }
        val uri = Uri.fromFile(file)

        // The record's audio data, read as the view model reads a track's (its resolveEffectData).
        val waveData = withContext(P_2.a) { viewModel.musicDataExtractor.loadInfo(uri) }
        if (waveData != null) {
            // The record lasts from where it started to where it stopped.
            val sourceDurationMs = record.stopPositionMs - record.startPositionMs
            val startPositionMs = record.startPositionMs
            val trackIndex = viewModel.findNearestTimelineIndex(
                viewModel.getEffects(),
                startPositionMs,
                viewModel.zenteToConfig.minVoiceRecordingMs
            )
            if (trackIndex != null) {
                // The view model derives the duration from the index, start and source length, and
                // it must reach the minimum voice-recording length.
                val durationMs = viewModel.findNextEffectStart(trackIndex, startPositionMs, sourceDurationMs)
                if (durationMs >= viewModel.zenteToConfig.minVoiceRecordingMs) {
                    // Unlike a picked track, the effect uses the record's own id and a source
                    // offset of 0, and it carries the audio data read above.
                    val effect = EditorMusicEffect(
                        record.id,
                        uri,
                        durationMs,
                        0L,
                        startPositionMs,
                        1.0F,
                        trackIndex,
                        uri,
                        durationMs,
                        null,
                        com.fenriro.sdk.core.effects.FadeEffect.DEFAULT,
                        title,
                        sourceDurationMs,
                        waveData,
                        MusicEffectType.VOICE
                    )
                    @Suppress("UNCHECKED_CAST")
                    withContext(ConfigHolder.defaultConfig.settings, AddMusicEffectJob(viewModel, effect, null) as suspend CoroutineScope.() -> Unit)
                }
            }
        }
    }
}
