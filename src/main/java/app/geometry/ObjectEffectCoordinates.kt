package app.geometry

import android.util.Size
import app.effects.coordinates.createObjectEffectCoordinatesParams
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams

/**
 * Written from its caller (EditorFragment's new sticker and text): where a new object of [width] x [height] pixels sits
 * on the canvas, as the effect editor places one (createObjectEffectCoordinatesParams: centred, in the canvas's pixels,
 * unturned). What the caller names [rotation] is the scale in canvas pixels: the text editor's (TextEditorFragment's
 * 0.25 × bitmapScale, in screen pixels), or 1 for a sticker (its size in screen pixels), over the board's (BoardView.canvasScale).
 */
fun createObjectEffectCoordinates(width: Int, height: Int, canvasSize: Size, rotation: Float = 1f): ObjectEffectCoordinatesParams =
    createObjectEffectCoordinatesParams(width, height, canvasSize, rotation)
