/*
 * Renders a single bitmap into outputFile as a slideshow video. The output size is the preview
 * size for the device's optimal resolution and the provider's current aspect ratio, not the
 * bitmap's own dimensions, and the photo animation flag applies rather than the gallery one.
 */
package app.storyvideo

import android.graphics.Bitmap
import app.effects7.MediaHelper
import app.media2.BaseImageDecoder
import java.io.File
import slideshow.media.PictureSource

class SlideshowRenderTask(
    private val bitmap: Bitmap,
    private val processor: MediaProcessor,
    private val outputFile: File
) {
    suspend fun run() {
        val mediaSize = processor.mediaSizeResolver.getPreviewSize(
            processor.mediaResolutionProvider.performanceClass.optimalResolution,
            processor.aspectRatioProvider.aspectRatio
        )
        val request = MediaHelper.createBalancedImageRequest(
            processor.context, mediaSize, outputFile, listOf(
                PictureSource(bitmap, processor.editorConfig.slideShowSourceVideoDurationMs)
            ), processor.editorConfig.slideShowFromPhotoAnimationEnabled
        )
        BaseImageDecoder.renderSlideshow(request)
    }

}
