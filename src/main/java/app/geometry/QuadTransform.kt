package app.geometry

import android.graphics.Matrix
import com.fenriro.sdk.core.effects.QuadCoords

/**
 * Sets the quad to a text's or sticker's rectangle in the canvas's pixels (EditorViewModel places a sticker's bitmap
 * so): [x] and [y] the unscaled object's left and top, [width] x [height] its size, times [scale] and turned by
 * [rotation] degrees about its centre; the corners top-left, top-right, bottom-left, bottom-right in pixels, as the
 * watermark places its quad and the export rescales one (ExportAndPreviewCoroutine). [matrix] is reused for the mapping.
 */
fun QuadCoords.applyTransform(
    x: Float, y: Float, width: Float, height: Float, scale: Float, rotation: Float, matrix: Matrix
) = applyCentredTransform(x + width / 2f, y + height / 2f, width, height, scale, rotation, matrix)

/**
 * Sets the quad to a rectangle of [width] x [height] times [scale], centred on ([x], [y]) and turned by [rotation]
 * degrees about its centre (a blur's coordinates give its centre, MathUtils.createCoordinatesParams); [matrix] is
 * reused for the mapping.
 */
fun QuadCoords.applyCentredTransform(
    x: Float, y: Float, width: Float, height: Float, scale: Float, rotation: Float, matrix: Matrix
) {
    val halfWidth = width * scale / 2f
    val halfHeight = height * scale / 2f
    val points = floatArrayOf(
        x - halfWidth, y - halfHeight,
        x + halfWidth, y - halfHeight,
        x - halfWidth, y + halfHeight,
        x + halfWidth, y + halfHeight
    )
    matrix.reset()
    matrix.setRotate(rotation, x, y)
    matrix.mapPoints(points)
    set(points[0], points[1], points[2], points[3], points[4], points[5], points[6], points[7])
}
