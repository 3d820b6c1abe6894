package app.captions3

import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelUuid
import app.editor3.EditorEvents
import java.io.File

/**
 * Missing from the first commit; written from its caller (EffectEditorFragment): the effects' files in the editor's
 * session folder, named after the effect's uuid (as the session's deletion of an effect's files finds them): a new
 * sticker's picture copied there, a new text's picture written there.
 */
class EffectStorage(private val sessionHelper: EditorEvents) {

    /** The sticker's picture ([source], as the picker hands it) kept for the effect [uuid]; null when it is empty. */
    fun copySticker(uuid: String, source: java.nio.ByteBuffer): Uri? {
        val bytes = source.duplicate().apply { rewind() }
        if (!bytes.hasRemaining()) return null
        val to = File(sessionHelper.getSessionFolder(), "sticker_$uuid")
        to.outputStream().channel.use { it.write(bytes) }
        return Uri.fromFile(to)
    }

    /** The text's picture for the effect [uuid], kept as PNG ([replace]: over an earlier one). */
    fun saveBitmap(uuid: ParcelUuid, bitmap: Bitmap, replace: Boolean): File {
        val file = File(sessionHelper.getSessionFolder(), "text_$uuid.png")
        if (replace || !file.exists()) file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
