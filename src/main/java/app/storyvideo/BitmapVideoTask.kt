/*
 * Turns an in-memory bitmap into a short mp4 in the session's image-videos directory and describes
 * it as a camera-slideshow recording range. The file name comes from the session's file-name
 * helper, rendering goes to SlideshowRenderTask on Dispatchers.Default, and any exception along
 * the way is logged and turned into a null result.
 */
package app.storyvideo

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import app.effects.frame.VideoRecordRange
import app.haptics.RecordingSource
import app.effects7.EditorSessionStorage
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BitmapVideoTask(
    private val processor: MediaProcessor,
    private val bitmap: Bitmap
) {
    suspend fun run(): VideoRecordRange? {
        val file = try {
            // If the storage is not an EditorSessionStorage, the cast throws and run returns null
            // through the catch.
            val session =
                processor.sessionHelper.storageProviderFactory.get(null) as EditorSessionStorage
            val imageVideosDir = session.imageVideosDir
            if (!imageVideosDir.exists()) {
                imageVideosDir.mkdirs()
            }
            val videoFileName =
                processor.sessionHelper.mediaFileNameHelper.nextName() + ".mp4"
            File(imageVideosDir, videoFileName).also { videoFile ->
                withContext(Dispatchers.Default) {
                    SlideshowRenderTask(bitmap, processor, videoFile).run()
                }
            }
        } catch (e: Exception) {
            Log.e("StoriesMaker", "createVideo", e)
            null
        } ?: return null

        return VideoRecordRange(
            processor.editorConfig.slideShowSourceVideoDurationMs,
            MediaProcessor.defaultDuration,
            Uri.fromFile(file),
            source = RecordingSource.CAMERA_SLIDESHOW,
            fromCamera = true
        )
    }
}
