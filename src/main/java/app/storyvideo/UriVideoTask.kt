/*
 * Converts an image Uri into an mp4 in the session's videos directory through
 * MediaProcessor.createVideoFromUri and describes it as a slideshow recording range; any exception
 * is logged and yields null.
 */
package app.storyvideo

import android.net.Uri
import android.util.Log
import app.effects.frame.VideoRecordRange
import app.haptics.RecordingSource
import app.effects7.EditorSessionStorage
import java.io.File

class UriVideoTask(
    private val processor: MediaProcessor,
    private val uri: Uri
) {
    suspend fun run(): VideoRecordRange? {
        val file = try {
            val session = processor.sessionHelper.storageProviderFactory.get(null) as EditorSessionStorage
            val videosDir = session.videosDir
            if (!videosDir.exists()) {
                videosDir.mkdirs()
            }
            // The name depends only on the Uri's hash, so the same Uri always gets the same file
            // name.
            val fileName = uri.hashCode().toString() + ".mp4"
            File(videosDir, fileName).also { file ->
                processor.createVideoFromUri(uri, file)
            }
        } catch (e: Exception) {
            Log.e("StoriesMaker", "createVideo", e)
            null
        } ?: return null
        return VideoRecordRange(
            processor.editorConfig.slideShowSourceVideoDurationMs,
            MediaProcessor.defaultDuration,
            Uri.fromFile(file),
            source = RecordingSource.SLIDESHOW,
            fromCamera = true
        )
    }
}
