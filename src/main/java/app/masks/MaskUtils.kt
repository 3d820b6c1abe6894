package app.masks

import android.graphics.Bitmap
import android.graphics.Canvas
import app.work3.DecodeUtils
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams
import com.fenriro.sdk.veui.domain.effects.`ObjectEffect$BlurEffect$ShapeType`

/**
 * Missing from the first commit; written from its callers (EffectEditorHandler): a blur's mask redrawn in place for
 * the effect's new coordinates, as DecodeUtils.createMaskBitmap draws a new one.
 */
object MaskUtils {
    @JvmStatic
    fun updateMask(mask: Bitmap, params: ObjectEffectCoordinatesParams, shapeType: `ObjectEffect$BlurEffect$ShapeType`) {
        mask.eraseColor(0)
        Canvas(mask).drawBitmap(DecodeUtils.createMaskBitmap(mask.width, mask.height, params, shapeType), 0f, 0f, null)
    }
}
