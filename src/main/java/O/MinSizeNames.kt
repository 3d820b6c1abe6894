package O

import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A text field's remembered minimum size (UiLambda kind 4, foundation's text min-size holder, internal): the inputs
 * it was computed from ([a] layout direction, [b] density, [c] font resolver, [d] style, [e] the typeface) and [f]
 * the size, width in the high 32 bits and height in the low.
 */
class Q0_2 {
    @JvmField var a: LayoutDirection? = null
    @JvmField var b: Density? = null
    @JvmField var c: FontFamily.Resolver? = null
    @JvmField var d: TextStyle? = null
    @JvmField var e: Any? = null
    @JvmField var f: Long = 0L
}

/** The minimum size of one line of text in a style (`b`): one measured line, packed as [Q0_2.f]. */
object C0_2 {
    @JvmStatic fun b(style: TextStyle, density: Density, resolver: FontFamily.Resolver): Long {
        val size = TextMeasurer(resolver, density, LayoutDirection.Ltr).measure("H", style, maxLines = 1).size
        return (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
    }
}
