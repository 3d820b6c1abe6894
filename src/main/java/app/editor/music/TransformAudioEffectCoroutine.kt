/*
 * Chooses the audio file a music effect should play once its equalizer filter is applied, then
 * passes it to SaveTransformedEffectCoroutine. With a filter, it writes a new WAV file into a
 * per-source folder in the editor session directory and has the view model's audioTransformer
 * apply the filter graph. With no filter, a failed apply or an FfmpegException, the source file
 * itself is used. The save step runs on the configured context only after the file is chosen.
 */
package app.editor.music

import android.os.SystemClock
import android.util.Log
import androidx.core.net.toFile
import app.draft.DraftManager
import app.effects6.ConfigHolder
import app.effects7.EditorSessionStorage
import app.media.trim.FfmpegException
import app.profile.ui.CloseableUtils
import com.fenriro.sdk.core.effects.FilterGraphSource as k_2
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

internal class TransformAudioEffectCoroutine(
    private val effect: EditorMusicEffect,
    private val filterConfig: k_2?,
    private val owner: ZenteToViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sourceFile = effect.sourceUri.toFile()
        var file: File

        if (filterConfig != null) {
            val editorSessionStorage =
                (owner.draftManager as DraftManager).getSessionStore(null) as EditorSessionStorage
            val dir = File(editorSessionStorage.sessionDir, "transformed_" + sourceFile.nameWithoutExtension)
            CloseableUtils.clearDirectory(dir)
            dir.mkdirs()
            // The elapsed-realtime nanosecond suffix gives each attempt its own file name.
            file = File(
                dir,
                "transformed_" + sourceFile.nameWithoutExtension + "_" + SystemClock.elapsedRealtimeNanos() + ".wav"
            )
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
            try {
                // Fall back to the source file when the filter could not be applied.
                if (!owner.audioTransformer.applyEqualizer(sourceFile, file, filterConfig.getFilterGraph())) {
                    file = sourceFile
                }
            } catch (th: FfmpegException) {
                Log.e("ZenteToViewModel", "Error compressed Native Libs. Look documentation", th)
                // The editor is notified in a separately launched coroutine, so saving does not
                // wait for that notice.
                CoroutineScope(ConfigHolder.defaultConfig.settings).launch(block = NotifyEditorJob(owner, null) as suspend CoroutineScope.() -> Unit)
                file = sourceFile
            }
        } else {
            file = sourceFile
        }

        val saveJob = SaveTransformedEffectCoroutine(owner, effect, file, filterConfig)
        withContext(ConfigHolder.defaultConfig.settings, saveJob)
    }
}
