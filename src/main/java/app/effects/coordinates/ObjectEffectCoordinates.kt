package app.effects.coordinates

import android.util.Size
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams

/**
 * Missing from the first commit; written from its caller (EffectEditorFragment, a new text or sticker): an object of
 * the given size placed at the centre of the video, its width and height as fractions of the video's, unturned. What
 * the caller names `rotation` is the scale that the text editor hands on with its bitmap (TextEditorFragment's
 * 0.25 × bitmapScale, back from its 4x render); a sticker is unscaled.
 */
fun createObjectEffectCoordinatesParams(width: Int, height: Int, videoSize: Size, rotation: Float = 1f): ObjectEffectCoordinatesParams =
    ObjectEffectCoordinatesParams(
        0.5f, 0.5f,
        width / videoSize.width.coerceAtLeast(1).toFloat(),
        height / videoSize.height.coerceAtLeast(1).toFloat(),
        rotation, 0f
    )
