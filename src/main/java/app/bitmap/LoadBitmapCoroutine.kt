/*
 * Decodes a sampled bitmap from the task's uri, rotates or flips it by its EXIF data, and hands
 * the task one PayQualityParams on the main dispatcher, with the exception in place of a bitmap
 * when any step throws.
 */
package app.bitmap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class LoadBitmapCoroutine(private val task: BitmapLoadTask) {

    suspend fun run(scope: CoroutineScope) {
        if (!scope.isActive) return
        try {
            val uri = task.uri
            val loaded = boolCommonUtils.decodeSampledBitmap(task.context, uri, task.width, task.height)
            // If the scope is cancelled while decoding, the result is dropped and nothing is
            // delivered, not even an error.
            val ensureActive = scope.isActive
            if (ensureActive) {
                val rotated = boolCommonUtils.rotateBitmapByExif(task.context, loaded.bitmap, uri)
                val payQualityParams = PayQualityParams(
                    task.uri,
                    rotated.bitmap,
                    loaded.sampleSize,
                    rotated.rotationDegrees,
                    rotated.flippedHorizontally,
                    rotated.flippedVertically,
                    null
                )
                withContext(Dispatchers.Main) { task.deliverResult(payQualityParams) }
            }
        } catch (e: Exception) {
            // A failure reports zero sample size and rotation and no flips.
            val payQualityParams = PayQualityParams(task.uri, null, 0, 0, false, false, e)
            withContext(Dispatchers.Main) { task.deliverResult(payQualityParams) }
        }
    }
}
