/*
 * Helpers for the text overlay: one sizes a character grid from the frame's aspect ratio, and the
 * other packs characters together with their grid cells into integers.
 */
package com.fenriro.sdk.effects.ve.visual.vhs

import android.util.Size
import kotlin.math.max
import kotlin.math.roundToInt

fun getSymbolsSize(width: Int, height: Int): Size {
    val effectWidth = width
    val effectHeight = height

    // The row count grows with height/width and is at least 12; the column count follows from it
    // at 1.5 per unit of aspect and is at least 24. For 1920x1080, rows = max(12, 9) = 12 and
    // columns = 12/1080*1920*1.5 = 32.
    val symbolCountH = max(12, (effectHeight / effectWidth.toDouble() * 24.0 / 1.5).roundToInt())
    val symbolCountW =
        max(24L, Math.round(symbolCountH / effectHeight.toDouble() * effectWidth * 1.5)).toInt()

    return Size(symbolCountW, symbolCountH)
}

fun print(
    str: String,
    inputX: Int,
    y: Int,
    text: MutableList<Int>
) {
    var x = inputX
    for (c in str) {
        // ORs the character code with the column shifted left 8 bits and the row shifted left 16
        // bits; the column advances one cell per character.
        text.add(c.code or (x++ shl 8) or (y shl 16))
    }
}
