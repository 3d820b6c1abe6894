package app.geometry

import android.graphics.Matrix
import com.fenriro.sdk.core.effects.QuadCoords

/**
 * Sets the quad to a rectangle of [width] x [height] times [scale], centred on ([x], [y]) and turned by [rotation]
 * degrees about its centre (EditorViewModel places a sticker's bitmap so); [matrix] is reused for the mapping.
 */
fun QuadCoords.applyTransform(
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
