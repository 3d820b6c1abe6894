/*
 * Bitmap steps of an image-crop pipeline that reads images through the content resolver: sampled
 * decoding, EXIF orientation, cropping to the box around corner points, resizing, and compressing
 * to a uri. cropFromUri chains decodeSampledBitmap and cropBitmap, scaling the corner points from
 * original-image coordinates to the decoded bitmap's. rotateBitmapByExif and cropBitmap both go
 * through the private transform. Nothing is shared between calls; each opens its own streams.
 */
package app.bitmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.media.ExifInterface
import android.net.Uri
import java.io.File
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/** Written from the app/bitmap workers: the image cropper's bitmap steps (decode, turn upright, crop, resize, write). */
object boolCommonUtils {
    /** Decodes the image at the largest power-of-two sample size that keeps it at least width x height. */
    fun decodeSampledBitmap(context: Context, uri: Uri, width: Int, height: Int): SampledBitmap {
        val resolver = context.contentResolver
        // The first pass fills only outWidth and outHeight. The stream is then opened again
        // because decoding consumes it.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, bounds) }
        var sampleSize = 1
        // A non-positive requested width or height keeps sample size 1, which means full
        // resolution.
        if (width > 0 && height > 0) {
            // For a 4000x3000 image and a 1000x700 request, halving gives 2 (2000x1500), then 4
            // (1000x750). At 8 the width is 500, below 1000, so the loop stops at 4.
            while (bounds.outWidth / (sampleSize * 2) >= width && bounds.outHeight / (sampleSize * 2) >= height) sampleSize *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        // A failed decode throws instead of returning a null bitmap.
        val bitmap = resolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw IllegalStateException("Failed to decode the image: $uri")
        return SampledBitmap(bitmap, sampleSize)
    }

    /** Turns the bitmap as the image's EXIF orientation says. */
    fun rotateBitmapByExif(context: Context, bitmap: Bitmap?, uri: Uri): RotatedBitmap {
        // Any failure while opening or parsing EXIF falls back to normal orientation, meaning no
        // turn and no flip.
        val orientation = runCatching {
            context.contentResolver.openInputStream(uri)?.use { ExifInterface(it) }
                ?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        }.getOrNull() ?: ExifInterface.ORIENTATION_NORMAL
        // Transpose is handled as 90 degrees and transverse as 270, each paired with the
        // horizontal flip set below.
        val degrees = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_TRANSPOSE -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270, ExifInterface.ORIENTATION_TRANSVERSE -> 270
            else -> 0
        }
        val flipH = orientation == ExifInterface.ORIENTATION_FLIP_HORIZONTAL || orientation == ExifInterface.ORIENTATION_TRANSPOSE ||
            orientation == ExifInterface.ORIENTATION_TRANSVERSE
        val flipV = orientation == ExifInterface.ORIENTATION_FLIP_VERTICAL
        // A null bitmap still returns the orientation's degrees and flips, with no bitmap.
        val turned = if (bitmap == null) null else transform(bitmap, Rect(0, 0, bitmap.width, bitmap.height), degrees, flipH, flipV)
        return RotatedBitmap(turned, degrees, flipH, flipV)
    }

    /** Decodes the image sampled down to about the requested size, then crops it (the corners scaled to the sample). */
    fun cropFromUri(
        context: Context, uri: Uri, cropPoints: FloatArray, rotationDegrees: Int, originalWidth: Int, originalHeight: Int,
        fixAspectRatio: Boolean, aspectRatioX: Int, aspectRatioY: Int, requestedWidth: Int, requestedHeight: Int,
        flipHorizontally: Boolean, flipVertically: Boolean,
    ): SampledBitmap {
        // Points alternate x,y, so even indices are x and odd indices are y.
        val xs = cropPoints.filterIndexed { i, _ -> i % 2 == 0 }
        val ys = cropPoints.filterIndexed { i, _ -> i % 2 == 1 }
        // Clamping to at least 1 keeps the divisions below from dividing by zero.
        val cropWidth = max(1f, xs.max() - xs.min())
        val cropHeight = max(1f, ys.max() - ys.min())
        // The decode target scales the request by the image-to-crop ratio. For example, requesting
        // 500 wide from a 2000-wide crop of a 4000-wide image asks for 1000, so the crop still
        // holds about 500 pixels.
        val decoded = decodeSampledBitmap(
            context, uri,
            (requestedWidth * max(1, originalWidth) / cropWidth).roundToInt(),
            (requestedHeight * max(1, originalHeight) / cropHeight).roundToInt(),
        )
        // One factor from widths only. A 4000-wide original decoded at sample 4 to 1000 gives
        // 0.25.
        val scale = decoded.bitmap.width.toFloat() / max(1, originalWidth)
        val scaled = FloatArray(cropPoints.size) { cropPoints[it] * scale }
        val cropped = cropBitmap(decoded.bitmap, scaled, rotationDegrees, fixAspectRatio, aspectRatioX, aspectRatioY, flipHorizontally, flipVertically)
        // Reports the decode's sample size, because cropBitmap always reports 1.
        return SampledBitmap(cropped.bitmap, decoded.sampleSize)
    }

    /** Crops the bitmap to the box around the corners (to the aspect ratio when fixed), turned and flipped as given. */
    fun cropBitmap(
        bitmap: Bitmap, cropPoints: FloatArray, rotationDegrees: Int, fixAspectRatio: Boolean, aspectRatioX: Int,
        aspectRatioY: Int, flipHorizontally: Boolean, flipVertically: Boolean,
    ): SampledBitmap {
        val xs = cropPoints.filterIndexed { i, _ -> i % 2 == 0 }
        val ys = cropPoints.filterIndexed { i, _ -> i % 2 == 1 }
        // Corners are rounded and the box is clamped to the bitmap's bounds.
        val rect = Rect(
            max(0, xs.min().roundToInt()), max(0, ys.min().roundToInt()),
            min(bitmap.width, xs.max().roundToInt()), min(bitmap.height, ys.max().roundToInt()),
        )
        if (fixAspectRatio && aspectRatioX > 0 && aspectRatioY > 0) {
            val ratio = aspectRatioX.toFloat() / aspectRatioY
            // Only ever shrinks the box. A 400x200 box at ratio 1 gets right = left + 200, giving
            // 200x200; a taller box is cut at the bottom instead.
            if (rect.width() > rect.height() * ratio) {
                rect.right = rect.left + (rect.height() * ratio).roundToInt()
            } else {
                rect.bottom = rect.top + (rect.width() / ratio).roundToInt()
            }
        }
        return SampledBitmap(transform(bitmap, rect, rotationDegrees, flipHorizontally, flipVertically), 1)
    }

    /** Brings the bitmap to the requested size as the options say; with NONE or no size it stays as it is. */
    fun resizeBitmap(bitmap: Bitmap?, requestedWidth: Int, requestedHeight: Int, options: ResizeOptions): Bitmap? {
        // The bitmap comes back untouched for null input, a non-positive size, or NONE.
        if (bitmap == null || requestedWidth <= 0 || requestedHeight <= 0 || options == ResizeOptions.NONE) return bitmap
        // Stretches to the exact size, ignoring aspect ratio.
        if (options == ResizeOptions.RESIZE_EXACT) return Bitmap.createScaledBitmap(bitmap, requestedWidth, requestedHeight, true)
        // The smaller ratio keeps the result inside the request. For example, 2000x1000 into
        // 500x500 gives 0.25, which yields 500x250.
        val scale = min(requestedWidth.toFloat() / bitmap.width, requestedHeight.toFloat() / bitmap.height)
        // RESIZE_INSIDE never enlarges; any other option continues and may upscale.
        if (options == ResizeOptions.RESIZE_INSIDE && scale >= 1f) return bitmap
        return Bitmap.createScaledBitmap(bitmap, max(1, (bitmap.width * scale).roundToInt()), max(1, (bitmap.height * scale).roundToInt()), true)
    }

    /** Writes the bitmap to outputUri (or a new file of the cache) and gives where it went. */
    fun writeBitmapToUri(context: Context, bitmap: Bitmap?, format: Bitmap.CompressFormat, quality: Int, outputUri: Uri?): Uri {
        // Without an outputUri, a new cache file is made. Any format but PNG gets the .jpg
        // extension.
        val target = outputUri ?: Uri.fromFile(File.createTempFile("cropped", if (format == Bitmap.CompressFormat.PNG) ".png" else ".jpg", context.cacheDir))
        // A null bitmap or an output stream that cannot be opened throws. The stream is closed
        // either way.
        context.contentResolver.openOutputStream(target).use { out -> requireNotNull(bitmap).compress(format, quality, requireNotNull(out)) }
        return target
    }

    private fun transform(bitmap: Bitmap, rect: Rect, degrees: Int, flipH: Boolean, flipV: Boolean): Bitmap {
        // Returns the same instance when nothing would change, so callers may receive their input
        // bitmap back.
        if (degrees == 0 && !flipH && !flipV && rect.left == 0 && rect.top == 0 && rect.width() == bitmap.width && rect.height() == bitmap.height) return bitmap
        val matrix = Matrix().apply {
            // The flip scale follows the rotation, so flips apply in the turned frame.
            postRotate(degrees.toFloat())
            postScale(if (flipH) -1f else 1f, if (flipV) -1f else 1f)
        }
        // Width and height are clamped to at least 1 pixel, and bilinear filtering is used.
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, max(1, rect.width()), max(1, rect.height()), matrix, true)
    }
}
