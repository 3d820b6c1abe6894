package r0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/** compose-ui-geometry's Rect under the first commit's name. */
typealias d_2 = Rect

/** Rect.translate (`i`) by an offset packed as two floats (x's bits high, y's low). */
fun Rect.i(offset: Long): Rect = translate(Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())))
