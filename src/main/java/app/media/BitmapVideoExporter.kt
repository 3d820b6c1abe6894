/*
 * Turns one bitmap into a short MP4 slideshow in the app's files directory and hands the file's
 * Uri to a collector. export builds a single-picture request at a fixed 720x1280 size, renders it,
 * and then emits the Uri.
 */
package app.media

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Size
import app.effects7.MediaHelper
import app.media2.BaseImageDecoder
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import slideshow.media.PictureSource
import slideshow.media.ScaleMode

class BitmapVideoExporter(
    private val context: Context,
    private val bitmap: Bitmap
) {

    /**
     * Renders the bitmap into a short video file and emits its Uri,
     * also when rendering failed.
     */
    suspend fun export(onComplete: FlowCollector<Uri>) {
        // The millisecond timestamp names each export, so exports started in different
        // milliseconds never overwrite each other.
        val output =
            File(context.filesDir, "video_${System.currentTimeMillis()}.mp4")

        val config = MediaHelper.createImageRequest(
            context,
            Size(720, 1280),
            output,
            listOf(
                PictureSource(
                    bitmap,
                    5000
                )
            ),
            ScaleMode.SCALE_BALANCED,
            false,
            false
        )

        try {
            // Any Exception from rendering is printed and swallowed, so control always reaches the
            // emit below.
            BaseImageDecoder.renderSlideshow(config)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        onComplete.emit(
            Uri.fromFile(output)
        )
    }
}
