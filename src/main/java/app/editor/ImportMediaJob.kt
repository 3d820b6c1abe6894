/*
 * Downloads a sticker into the file behind the URI, then runs ImportOperation for the uuid on the
 * configured settings context. An EditorException from either step is logged and ends the job.
 */
package app.editor

import android.net.Uri
import android.os.ParcelUuid
import android.util.Log
import androidx.core.net.toFile
import app.editor3.EditorException
import app.effects6.ConfigHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ImportMediaJob(
    private val viewModel: EditorViewModel,
    private val uri: Uri,
    private val name: String,
    private val uuid: ParcelUuid
) {

    suspend fun run(scope: CoroutineScope) {
        try {
            // toFile accepts only file-scheme URIs and throws IllegalArgumentException otherwise,
            // which is not caught here.
            val file = uri.toFile()
            viewModel.stickerLoader.downloadToFile(file, name)
        } catch (e: EditorException) {
            Log.w("EditorViewModel", e)
            // A failed download skips the import.
            return
        }
        try {
            withContext(ConfigHolder.defaultConfig.settings) {
                ImportOperation(viewModel, uuid).run(this)
            }
        } catch (e: EditorException) {
            Log.w("EditorViewModel", e)
        }
    }
}
