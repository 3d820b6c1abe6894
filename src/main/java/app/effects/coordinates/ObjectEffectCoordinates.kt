package app.effects.coordinates

import android.util.Size
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams

/**
 * Missing from the first commit; written from its caller (EffectEditorFragment, a new text or sticker): an object of
 * the given size placed at the centre of the canvas the effects are drawn on (what the caller names `videoSize`, its
 * view model's canvas), in that canvas's pixels as the text editor reads them back (TextEditorFragment's edit): x and y
 * the unscaled object's left and top, width and height its own, the scale about its centre, unturned. What the caller
 * names `rotation` is the scale in canvas pixels: the one that the text editor hands on with its bitmap (TextEditorFragment's
 * 0.25 × bitmapScale, back from its 4x render to screen pixels) over the board's (BoardView.canvasScale), so that the text
 * stands on the board as wide as it stood in the text editor; a sticker's is 1 over the board's, as its size is in screen
 * pixels (the picker's cell).
 */
fun createObjectEffectCoordinatesParams(width: Int, height: Int, videoSize: Size, rotation: Float = 1f): ObjectEffectCoordinatesParams =
    ObjectEffectCoordinatesParams(
        (videoSize.width - width) / 2f,
        (videoSize.height - height) / 2f,
        width.toFloat(),
        height.toFloat(),
        rotation, 0f
    )
