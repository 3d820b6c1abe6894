package mediaitem

import android.net.Uri
import androidx.media3.common.MediaItem

/**
 * media3's MediaItem.Builder under the name its callers use (EffectPreviewFragment: a media item of [path]); the
 * number is the compiled default-argument mask and chooses nothing.
 */
class MediaItemBuilder(private val defaults: Int) {
    var path: Uri? = null

    fun build(): MediaItem = MediaItem.Builder().setUri(path).build()
}
