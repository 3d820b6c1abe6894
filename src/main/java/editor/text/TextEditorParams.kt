package editor.text

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.view.Gravity
import app.effects5.TextEffect
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams
import text.overlay.TextColorPalette
import text.overlay.TextOnVideoAppearanceParams as AppearanceParams

/*
 * The text editor's Kotlin forms of the built Java text classes, in the names its fragments call (written from
 * TextEditorFragment, BaseTextEditorFragment and TextEditorHandler).
 */

/** TextOnVideoAppearanceParams with the fragment's argument names (text colour = foreground, typeface name = font name). */
fun TextOnVideoAppearanceParams(
    isTextFillBackground: Boolean,
    alignmentType: Int,
    textColorRes: Int,
    backgroundColorRes: Int,
    typefaceIndex: Int,
    topImageUri: Boolean,
    text: String,
    typefaceName: String,
): AppearanceParams = AppearanceParams(
    isTextFillBackground, alignmentType, textColorRes, backgroundColorRes, typefaceIndex, topImageUri, text, typefaceName
)

val AppearanceParams.textColorRes: Int get() = foregroundColorRes

fun TextColorPalette.getPairColorRes(colorRes: Int, isForegroundColor: Boolean): Int =
    TextColorPalette.getPairColorRes(colorRes, isForegroundColor)

/** A copy with new coordinates, picture and look; everything else (uuid, times, timeline index) is kept. */
fun TextEffect.copy(
    coordinatesParams: ObjectEffectCoordinatesParams = this.coordinatesParams,
    image: Bitmap = bitmap,
    appearanceParams: AppearanceParams = this.appearanceParams,
): TextEffect = TextEffect.copy(this, null, 0L, 0L, 0, coordinatesParams, 0L, appearanceParams, image, 0x2F)

/**
 * Draws the text's lines into a bitmap as the editor's field shows them: each line on its own row, placed by the
 * field's gravity; with the fill on, each line sits on a rounded box of the background paint. scale is the display
 * density at the bitmap's size (corners of 4 dp, as CloseableUtils.applyTextShadow draws them on screen), padding
 * the space around each line.
 */
fun renderTextBitmap(
    lines: List<String>,
    textPaint: TextPaint,
    backgroundPaint: Paint,
    fillBackground: Boolean,
    gravity: Int,
    scale: Float,
    padding: Float,
): Bitmap {
    val widths = lines.map { textPaint.measureText(it) }
    val lineHeight = textPaint.fontMetrics.let { it.descent - it.ascent }
    val width = ((widths.maxOrNull() ?: 0f) + 2 * padding).toInt().coerceAtLeast(1)
    val height = (lines.size * (lineHeight + 2 * padding)).toInt().coerceAtLeast(1)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val horizontal = Gravity.getAbsoluteGravity(gravity, 0) and Gravity.HORIZONTAL_GRAVITY_MASK
    lines.forEachIndexed { index, line ->
        val lineWidth = widths[index] + 2 * padding
        val left = when (horizontal) {
            Gravity.LEFT -> 0f
            Gravity.RIGHT -> width - lineWidth
            else -> (width - lineWidth) / 2f
        }
        val top = index * (lineHeight + 2 * padding)
        if (fillBackground) {
            canvas.drawRoundRect(RectF(left, top, left + lineWidth, top + lineHeight + 2 * padding), 4 * scale, 4 * scale, backgroundPaint)
        }
        canvas.drawText(line, left + padding, top + padding - textPaint.fontMetrics.ascent, textPaint)
    }
    return bitmap
}
