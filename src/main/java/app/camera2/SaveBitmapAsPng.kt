/*
 * Runs bitmapVideoTask on the processor's dispatcher and saves a session for the resulting source.
 * It then writes the bitmap as a PNG beside that source and posts the source, with its thumbnail,
 * to recordingLive. An IOException during the write goes to speedLive, but the session is saved by
 * then.
 */
package app.camera2

import app.album.SessionRepository
import android.graphics.Bitmap
import android.net.Uri
import app.haptics.RecordingSource
import app.dialog.OneShotValue
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.withContext
import app.storyvideo.MediaProcessor

internal suspend fun CameraViewModel.saveBitmapAsPng(bitmap: Bitmap) {
    val repo = mediaProcessor as MediaProcessor
    val videoSource = withContext(repo.sizeState.dispatcher) {
        bitmapVideoTask(repo, bitmap)
    }

    if (videoSource != null) {
        val sourceUri = videoSource.sourceUri
        // A uri in the extracted params selects PIP as the source type, otherwise
        // CAMERA_SLIDESHOW.
        val photoMode = extractedDuration?.params?.uri != null
        val mediaList = buildMetadataList()
        val sourceType = if (photoMode) RecordingSource.PIP else RecordingSource.CAMERA_SLIDESHOW

        (cameraSessionHelper as SessionRepository).saveSession(
            sourceUri,
            mediaList,
            photoMode,
            sourceType,
            true,
            Uri.EMPTY
        )

        try {
            // The thumbnail is stored next to the video, with the extension swapped to png
            val path = Uri.parse(videoSource.sourceUri.toString().replace(Regex("mp4$"), "png")).path ?: ""
            val file = File(path)
            FileOutputStream(file).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            }
            videoSource.thumbnailUri = Uri.fromFile(file)
            recordingLive.postValue(OneShotValue(videoSource))
        } catch (e: IOException) {
            speedLive.value = OneShotValue(e)
        }
    }

    // Set on every call, even when bitmapVideoTask returns null.
    pendingAction = CameraModeHolder.BOOMERANG_MODE
}
