/*
 * Points a music effect at a processed audio file and hands the updated copy to the view model's
 * replaceEffect.
 */
package app.editor.music

import android.net.Uri
import com.fenriro.sdk.core.effects.FilterGraphSource as k_2
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class SaveTransformedEffectCoroutine(
    val owner: ZenteToViewModel,
    val effect: EditorMusicEffect,
    val file: File,
    val filterConfig: k_2?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val uri = Uri.fromFile(file)
        // A null filterConfig also clears the equalizer setting on the copy.
        val newEffect = effect.copy(playUri = uri, equalizerEffect = filterConfig)
        owner.replaceEffect(newEffect)
    }
}
