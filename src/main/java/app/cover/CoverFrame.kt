package app.cover

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import app.effects.frame.VideoRangeList
import java.io.File

/**
 * Written for the cover screen's done (CoverActionCallback.onCoverValid, ExtendedCoverFragment): the clips' frame at
 * the picked position (ms in the clips as played one after another), as a PNG in the cache; null when the position
 * is past the clips or the clip gives no frame there.
 */
fun coverFrameAt(context: Context, ranges: VideoRangeList, positionMs: Long): Uri? {
    var start = 0L
    for (range in ranges.data) {
        val length = range.playToMs - range.playFromMs
        if (positionMs < start + length) {
            val retriever = MediaMetadataRetriever()
            val frame: Bitmap? = try {
                retriever.setDataSource(context, range.sourceUri)
                retriever.getFrameAtTime((range.playFromMs + positionMs - start) * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
            } catch (e: RuntimeException) {
                null
            } finally {
                retriever.release()
            }
            frame ?: return null
            val file = File(context.cacheDir, "cover_frame.png")
            file.outputStream().use { frame.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return Uri.fromFile(file)
        }
        start += length
    }
    return null
}
