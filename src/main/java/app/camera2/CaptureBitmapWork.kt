package app.camera2

import android.graphics.Bitmap
import android.net.Uri
import app.audio.VideoSource
import app.haptics.RecordingSource
import app.storyvideo.MediaProcessor
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The background work that CaptureBitmapContinuation launches with a captured photo (nowhere in the first commit;
 * written from that call): the photo is saved as the session's clip (SaveBitmapAsPng).
 */
class CaptureBitmapWork(completion: Continuation<*>?, val viewModel: CameraViewModel, val bitmap: Bitmap) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { viewModel.saveBitmapAsPng(bitmap) }.startCoroutineUninterceptedOrReturn(completion)
}

/** The second form's name for the context its media processor's scope runs on (SaveBitmapAsPng). */
val CoroutineScope.dispatcher: CoroutineContext get() = coroutineContext

/**
 * A captured photo as a clip (SaveBitmapAsPng's `bitmapVideoTask`, nowhere in the first commit): the picture is kept
 * in the session's video folder and the media processor makes a video of it (the SDK's slideshow encoder); when the
 * encoder makes none, there is no clip.
 */
internal suspend fun CameraViewModel.bitmapVideoTask(repo: MediaProcessor, bitmap: Bitmap): VideoSource? {
    val name = fileNameGenerator.generate()
    val picture = File(cameraSessionHelper.getVideoDirectory(), "$name.jpg")
    picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    val video = File(cameraSessionHelper.getVideoDirectory(), "$name.mp4")
    try {
        repo.createVideoFromUri(Uri.fromFile(picture), video)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        android.util.Log.w("CameraViewModel", "photo video not made: $e")
        video.delete()
        return null
    } finally {
        picture.delete()
    }
    if (video.length() == 0L) return null
    return CameraVideoDetails(repo.editorConfig.slideShowSourceVideoDurationMs, 1f, Uri.fromFile(video),
        RecordingSource.CAMERA_SLIDESHOW, null, false, null, false, 0)
}
