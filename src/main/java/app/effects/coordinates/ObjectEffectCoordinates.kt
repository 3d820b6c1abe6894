package app.effects.coordinates

import android.util.Size
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams

/**
 * Missing from the first commit; written from its caller (EffectEditorFragment, a new text or sticker): an object of
 * the given size placed at the centre of the video, its width and height as fractions of the video's, unscaled, turned
 * by the given rotation.
 */
fun createObjectEffectCoordinatesParams(width: Int, height: Int, videoSize: Size, rotation: Float = 0f): ObjectEffectCoordinatesParams =
    ObjectEffectCoordinatesParams(
        0.5f, 0.5f,
        width / videoSize.width.coerceAtLeast(1).toFloat(),
        height / videoSize.height.coerceAtLeast(1).toFloat(),
        1f, rotation
    )
