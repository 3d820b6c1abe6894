package app.editor.music

import android.net.Uri
import app.audio.DefaultAudioDurationProvider
import app.audio.LoadWaveDataJob
import app.editor4.VoiceRecord
import app.effects.applyConfig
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
        val lastVoiceEffect = viewModel.currentEffects()
            .filter { effect ->
                val path = effect.sourceUri.path
                path != null && Mh.l_2.H0(path, "voice_record", false)
            }
            .maxByOrNull { it.sourceTitle }
        // With no voice effect yet, numbering starts at 1.
        val number = lastVoiceEffect?.sourceTitle?.let { Mh.l_2.b1("vr-", it).toInt() + 1 } ?: 1
        // Number 7 gives "vr-07", and 12 gives "vr-12".
        val title = "vr-" + String.format("%02d", number)

        val file = File(record.filePath)
        // A record whose file is missing adds nothing.
        if (!file.exists()) {
            return
        }
        val uri = Uri.fromFile(file)

        val provider = viewModel.audioDurationProvider as DefaultAudioDurationProvider
        val waveData = withContext(P_2.a, LoadWaveDataJob(true, provider, uri))
        // Without wave data the record is not added at all.
        if (waveData != null) {
            val sourceDurationMs =
                (viewModel.audioDurationProvider as DefaultAudioDurationProvider).getDurationMs(uri)
            val startPositionMs = record.startPositionMs
            // The same voice minimum is used for finding a free track and for accepting the
            // duration.
            val trackIndex = viewModel.findAvailableTrack(
                viewModel.currentEffects(),
                startPositionMs,
                viewModel.durationLimits.minVoiceDurationMs
            )
            if (trackIndex != null) {
                val durationMs = viewModel.availableDuration(trackIndex, startPositionMs, sourceDurationMs)
                if (durationMs >= viewModel.durationLimits.minVoiceDurationMs) {
                    // The start offset is 0, so the record plays from its beginning.
                    val effect = EditorMusicEffect(
                        record.uuid,
                        uri,
                        durationMs,
                        0L,
                        startPositionMs,
                        1.0F,
                        trackIndex,
                        uri,
                        durationMs,
                        null,
                        com.fenriro.sdk.core.effects.l_2.c,
                        title,
                        sourceDurationMs,
                        waveData,
                        MusicEffectType.VOICE
                    ).applyConfig(viewModel.editorConfig.music.effectConfig)
                    withContext(ConfigHolder.defaultConfig.settings, ApplyVoiceRecordEffectJob(viewModel, effect))
                }
            }
        }
    }
}
