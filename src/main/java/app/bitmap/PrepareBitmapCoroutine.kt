/*
 * Crops a bitmap from the task's uri or from its in-memory bitmap, then resizes it to the
 * requested size. It writes the result to the output uri in a coroutine launched on the IO
 * dispatcher in the given scope. Each outcome reaches the task through deliverResult as a
 * BitmapResult.
 */
package app.bitmap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PrepareBitmapCoroutine(private val task: BitmapCropTask) {

    suspend fun run(scope: CoroutineScope) {
        if (!scope.isActive) return
        try {
            val uri = task.uri
            // A non-null uri wins, so the in-memory bitmap is read only when the uri is null.
            val rawBitmap = if (uri != null) {
                boolCommonUtils.cropFromUri(
                    task.context,
                    uri,
                    task.cropPoints,
                    task.rotationDegrees,
                    task.originalWidth,
                    task.originalHeight,
                    task.fixAspectRatio,
                    task.aspectRatioX,
                    task.aspectRatioY,
                    task.requestedWidth,
                    task.requestedHeight,
                    task.flipHorizontally,
                    task.flipVertically
                )
            } else {
                val bitmapValue = task.bitmap
                if (bitmapValue == null) {
                    // With neither source present, the task gets an empty result with no
                    // exception, and nothing is cropped.
                    task.deliverResult(BitmapResult(null, null, null, 1))
                    return
                }
                boolCommonUtils.cropBitmap(
                    bitmapValue,
                    task.cropPoints,
                    task.rotationDegrees,
                    task.fixAspectRatio,
                    task.aspectRatioX,
                    task.aspectRatioY,
                    task.flipHorizontally,
                    task.flipVertically
                )
            }
            val bMapResult = boolCommonUtils.resizeBitmap(
                rawBitmap.bitmap,
                task.requestedWidth,
                task.requestedHeight,
                task.resizeOptions
            )
            // The cropped bitmap is written out off the calling thread
            scope.launch(Dispatchers.IO) {
                // run returns as soon as this launch starts, so a write failure is caught here and
                // not by the outer catch.
                val outputUri = try {
                    boolCommonUtils.writeBitmapToUri(
                        task.context,
                        bMapResult,
                        task.compressFormat,
                        task.compressQuality,
                        task.outputUri
                    )
                } catch (e: Exception) {
                    task.deliverResult(BitmapResult(null, null, e, 1))
                    return@launch
                }
                // Success carries the resized bitmap, the uri the write returned, and the sample
                // size from the crop step.
                task.deliverResult(BitmapResult(bMapResult, outputUri, null, rawBitmap.sampleSize))
            }
        } catch (e: Exception) {
            // Catches crop and resize failures, which happen before the launch.
            task.deliverResult(BitmapResult(null, null, e, 1))
        }
    }
}
