package app.transform

import android.graphics.Matrix
import app.geometry.applyTransform
import com.fenriro.sdk.core.effects.QuadCoords

/**
 * Written from its caller (EditorFragment places a copied effect and a new sticker so): [quad] set to the object's
 * rectangle, as app.geometry's applyTransform does (the view model's sticker step), with [matrix] reused for the mapping.
 */
fun applyTransformation(
    quad: QuadCoords, x: Float, y: Float, width: Float, height: Float, scale: Float, rotation: Float, matrix: Matrix
) = quad.applyTransform(x, y, width, height, scale, rotation, matrix)
