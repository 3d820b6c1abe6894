package app.geometry

import android.util.Size
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams
import coroutines.MathUtils

/**
 * Written from its caller (EditorFragment's new sticker and text): where a new object of [width] x [height] pixels sits
 * on the canvas, as MathUtils.createCoordinatesParams places the blur mask (centred, its size as fractions of the
 * canvas, scale 1), turned by [rotation] degrees.
 */
fun createObjectEffectCoordinates(width: Int, height: Int, canvasSize: Size, rotation: Float = 0f): ObjectEffectCoordinatesParams =
    MathUtils.createCoordinatesParams(width, height, canvasSize).copy(rotation = rotation)
