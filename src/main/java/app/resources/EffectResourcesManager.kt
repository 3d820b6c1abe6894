package app.resources

import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelUuid
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer

/**
 * Written from its callers (EditorFragment's sticker and object-effect steps, reading the editor view model's
 * effectResources): the files of the session's object effects, one per effect in [dir] named after its uuid, as
 * StickerLoader finds a sticker's image and EditorViewModel.deleteEffectFiles deletes it.
 */
class EffectResourcesManager(private val dir: () -> File) {

    /** Writes [bitmap] as `<uuid>.png`; an existing file is kept unless [overwrite]. */
    fun saveBitmap(uuid: ParcelUuid, bitmap: Bitmap, overwrite: Boolean) {
        val file = File(dir().apply { mkdirs() }, "$uuid.png")
        if (file.exists() && !overwrite) return
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Copies the sticker's bytes to a file named [name]; its uri, or null when it cannot be written. */
    fun importSticker(name: String, source: ByteBuffer): Uri? = try {
        val file = File(dir().apply { mkdirs() }, name)
        val bytes = ByteArray(source.remaining())
        source.duplicate().get(bytes)
        file.writeBytes(bytes)
        Uri.fromFile(file)
    } catch (e: IOException) {
        null
    }
}
