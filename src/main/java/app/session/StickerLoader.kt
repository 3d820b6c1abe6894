package app.session

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.effects.StickerParams
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The stickers added in the editor session (EditorViewModel collects [stickers] and loads each one's bitmap). A
 * sticker's image is the file in the session's stickers directory named after its uuid, as
 * EditorViewModel.deleteEffectFiles finds it.
 */
class StickerLoader(private val stickersDir: () -> File) {
    val stickers = MutableSharedFlow<StickerParams>(extraBufferCapacity = 16)

    fun loadBitmap(params: StickerParams): Bitmap {
        val name = params.uuid.toString()
        val file = stickersDir().listFiles()?.firstOrNull { it.nameWithoutExtension == name }
            ?: throw IllegalStateException("no sticker file for $name")
        return BitmapFactory.decodeFile(file.absolutePath)
            ?: throw IllegalStateException("sticker file ${file.name} does not decode")
    }

    /** downloadToFile under the name SaveMediaLambda calls (the captions editor's view model's repository). */
    fun save(file: File, name: String) = downloadToFile(file, name)

    /** ImportMediaJob's step (nowhere; written from its caller): the picked sticker's file kept in the stickers directory as [name]. */
    fun downloadToFile(file: File, name: String) {
        val bytes = file.readBytes()
        File(stickersDir().apply { mkdirs() }, name).writeBytes(bytes)
    }
}
