/*
 * Renders a gallery image, given by content Uri, into a slideshow video file sized for the device.
 * createVideoFromUri reads only the image bounds and EXIF rotation, then picks an even output size
 * that is either the image's own size or a preview size from MediaSizeResolver. It builds a
 * request through MediaHelper and hands it to BaseImageDecoder.renderSlideshow. The descriptor is
 * opened twice, once for each read, and each is closed by use.
 */
package app.storyvideo

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Size
import androidx.exifinterface.media.ExifInterface
import app.dialog.PlaybackSpeed
import app.editor3.EditorConfig
import app.editor3.EditorSessionHelper
import app.effects6.ConfigHolder
import app.effects6.MediaResolutionProvider
import app.effects6.MediaSizeResolver
import app.haptics.AspectRatioProvider
import app.haptics.HapticsListener
import app.effects7.MediaHelper
import app.io.openDescriptor
import app.media2.BaseImageDecoder
import com.fenriro.sdk.core.AspectRatio
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import java.io.File
import kotlinx.coroutines.CoroutineScope
import slideshow.media.FileSource

class MediaProcessor(
    val sessionHelper: EditorSessionHelper,
    val editorConfig: EditorConfig,
    val mediaSizeResolver: MediaSizeResolver,
    val mediaResolutionProvider: MediaResolutionProvider,
    val aspectRatioProvider: AspectRatioProvider,
    val context: Context
) : HapticsListener, app.haptics.ImageToVideoMaker {
    val sizeState = CoroutineScope(ConfigHolder.defaultConfig.dispatcher)

    suspend fun createVideoFromUri(uri: Uri, file: File) {
        // A Uri that cannot be opened returns without writing anything.
        val videoProvider = context.openDescriptor(uri) ?: return
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        videoProvider.use {
            BitmapFactoryInstrumentation.decodeFileDescriptor(
                it.fileDescriptor,
                null,
                options
            )
        }
        // Bounds of -1 mean the bounds decode failed, so the method returns without rendering.
        if (options.outHeight == -1 || options.outWidth == -1) {
            return
        }
        // A null rotation, which happens when the second open fails, is treated as unrotated.
        val initialOrientation =
            context.openDescriptor(uri)?.use {
                ExifInterface(it.fileDescriptor).rotationDegrees
            }
        // Rotated images swap their dimensions; odd sizes are rounded up to even.
        val (sourceHeight, sourceWidth) = if (initialOrientation == 90 || initialOrientation == 270) {
            (if (options.outHeight % 2 == 1) options.outHeight + 1 else options.outHeight) to (if (options.outWidth % 2 == 1) options.outWidth + 1 else options.outWidth)
        } else {
            (if (options.outWidth % 2 == 1) options.outWidth + 1 else options.outWidth) to
                    (if (options.outHeight % 2 == 1) options.outHeight + 1 else options.outHeight)
        }
        // Example: an unrotated 3001x4000 image gives sourceHeight 3002 and sourceWidth 4000, so
        // the ratio is 0.7505 and the fallback Size is 3002x4000 with width first; at 90 or 270
        // degrees the pair flips to 4000x3002.
        val aspectRatio = AspectRatio(sourceHeight.toDouble() / sourceWidth.toDouble())
        // Because && binds before ||, a portrait image takes the preview size when either side
        // exceeds the optimal size, and any image does when sourceWidth alone exceeds it.
        val mediaSize = mediaResolutionProvider.performanceClass.optimalResolution.let { optimalExport ->
            if (BaseImageDecoder.isPortrait(aspectRatio) && (sourceHeight > optimalExport.size || sourceWidth > optimalExport.size) ||
                sourceWidth > optimalExport.size
            ) {
                mediaSizeResolver.getPreviewSize(optimalExport, aspectRatio)
            } else {
                Size(sourceHeight, sourceWidth)
            }
        }
        val request = MediaHelper.createBalancedImageRequest(
            context, mediaSize, file, listOf(
                FileSource(uri, editorConfig.slideShowSourceVideoDurationMs)
            ), editorConfig.slideShowFromGalleryAnimationEnabled
        )
        BaseImageDecoder.renderSlideshow(request)
    }

    companion object {
        val defaultDuration: Float = PlaybackSpeed.NORMAL_SPEED.value
    }
}
