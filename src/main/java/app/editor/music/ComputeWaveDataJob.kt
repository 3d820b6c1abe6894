package app.editor.music

import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import kotlinx.coroutines.CoroutineScope

/**
 * A track whose wave data was read again put back on the music timeline in place of the old one (nowhere in the first
 * commit; written from ComputeMissingWaveDataCoroutine, which runs it on the main dispatcher for each such track).
 */
internal class ComputeWaveDataJob(
    private val viewModel: ZenteToViewModel,
    private val effect: EditorMusicEffect
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.replaceEffect(effect)
    }
}
