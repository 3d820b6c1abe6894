package app.factory

import android.graphics.BitmapFactory
import android.net.Uri
import app.effects.bitmap.BitmapEffect
import com.fenriro.sdk.core.effects.QuadCoords
import java.util.UUID

/**
 * Written from its caller (EditorFragment.onSelected): the drawable of a sticker just imported to [uri] (a file of the
 * session's stickers directory), drawn into [quad] as the view model draws a sticker it loads (a BitmapEffect at
 * layer 1). A file that does not decode is an error, as StickerLoader treats it.
 */
object ObjectEffectFactory {
    @JvmStatic
    fun createStickerEffect(uuid: UUID, uri: Uri, quad: QuadCoords): BitmapEffect {
        val path = uri.path ?: throw IllegalArgumentException("sticker uri $uri has no path")
        val bitmap = BitmapFactory.decodeFile(path) ?: throw IllegalStateException("sticker file $path does not decode")
        return BitmapEffect(uuid, bitmap, quad, 1)
    }
}
