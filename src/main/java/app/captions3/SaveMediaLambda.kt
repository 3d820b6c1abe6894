/*
 * Saves a media file to the view model's sticker repository, then posts its preview by UUID on the
 * main thread; an EditorException from either step is only logged.
 */
package app.captions3

import android.net.Uri
import android.os.ParcelUuid
import android.util.Log
import androidx.core.net.toFile
import app.editor3.EditorException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveMediaLambda(
    private val viewModel: EffectEditorCaptionsViewModel,
    private val mediaUri: Uri,
    private val mediaName: String,
    private val mediaUuid: ParcelUuid
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // toFile accepts only file-scheme URIs and otherwise throws IllegalArgumentException,
            // which the catch below does not handle.
            viewModel.stickerRepository.save(mediaUri.toFile(), mediaName)
            withContext(Dispatchers.Main, PostPreviewSuspend(viewModel, mediaUuid))
        } catch (error: EditorException) {
            Log.w("EffectEditorViewModel", error)
        }
    }
}
