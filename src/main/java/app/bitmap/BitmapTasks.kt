// Written from the first commit's app/bitmap workers (LoadBitmapCoroutine, PrepareBitmapCoroutine: an image
// cropper's load and crop jobs), which read these; nothing else in the tree names them.
package app.bitmap

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

/** The load job's task: the image to load at about width x height; its result is handed to deliverResult. */
interface BitmapLoadTask {
    val uri: Uri
    val context: Context
    val width: Int
    val height: Int

    fun deliverResult(result: PayQualityParams)
}

/**
 * The crop job's task: the image (uri, or else bitmap), the crop corners in its pixels (x, y pairs), its rotation
 * and flips, the aspect ratio kept when fixAspectRatio, the requested size and how to reach it, and where and how to
 * write the result (outputUri, or else a file of the cache).
 */
interface BitmapCropTask {
    val uri: Uri?
    val bitmap: Bitmap?
    val context: Context
    val cropPoints: FloatArray
    val rotationDegrees: Int
    val originalWidth: Int
    val originalHeight: Int
    val fixAspectRatio: Boolean
    val aspectRatioX: Int
    val aspectRatioY: Int
    val requestedWidth: Int
    val requestedHeight: Int
    val flipHorizontally: Boolean
    val flipVertically: Boolean
    val resizeOptions: ResizeOptions
    val compressFormat: Bitmap.CompressFormat
    val compressQuality: Int
    val outputUri: Uri?

    fun deliverResult(result: BitmapResult)
}

/** How the cropped bitmap reaches the requested size: not at all, shrunk to fit inside, fit, or exactly. */
enum class ResizeOptions { NONE, RESIZE_INSIDE, RESIZE_FIT, RESIZE_EXACT }

/** The load job's result: the loaded image turned upright, or the error that stopped it. */
data class PayQualityParams(
    val uri: Uri,
    val bitmap: Bitmap?,
    val sampleSize: Int,
    val rotationDegrees: Int,
    val flippedHorizontally: Boolean,
    val flippedVertically: Boolean,
    val error: Exception?,
)

/** The crop job's result: the cropped bitmap and where it was written, or the error. */
data class BitmapResult(val bitmap: Bitmap?, val uri: Uri?, val error: Exception?, val sampleSize: Int)

/** A decoded or cropped bitmap with the sample size it was decoded at. */
class SampledBitmap(val bitmap: Bitmap, val sampleSize: Int)

/** A bitmap turned by its EXIF orientation, with what was done to it. */
class RotatedBitmap(val bitmap: Bitmap?, val rotationDegrees: Int, val flippedHorizontally: Boolean, val flippedVertically: Boolean)
