package app.geometry

import android.util.Size
import app.effects.coordinates.createObjectEffectCoordinatesParams
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams

/**
 * Written from its caller (EditorFragment's new sticker and text): where a new object of [width] x [height] pixels sits
 * on the canvas, as the effect editor places one (createObjectEffectCoordinatesParams: centred, in the canvas's pixels,
 * unturned). What the caller names [rotation] is the scale that the text editor hands on with its bitmap
 * (TextEditorFragment's 0.25 × bitmapScale); a sticker is unscaled.
 */
fun createObjectEffectCoordinates(width: Int, height: Int, canvasSize: Size, rotation: Float = 1f): ObjectEffectCoordinatesParams =
    createObjectEffectCoordinatesParams(width, height, canvasSize, rotation)
