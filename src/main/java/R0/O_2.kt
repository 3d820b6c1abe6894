package R0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Invented name for ui-text's TextStyle.copy as the first commit calls it (a static taking the style, with a mask of
 * the arguments left at their defaults): its callers (CoinRechargeItems) give the colour (mask bit 1), the weight (mask bit 4) or the font family (mask bit 32, ProfileScreenKt); the others stay the style's.
 */
object O_2 {
    @JvmStatic
    fun a(flags: Int, mask: Int, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long, fontStyle: Any?,
          style: TextStyle, fontFamily: Any?, fontWeight: FontWeight?, textAlign: Any?): TextStyle = style.copy(
        color = if (mask and 1 == 0) Color(color.toULong()) else style.color,
        fontWeight = if (mask and 4 == 0) fontWeight else style.fontWeight,
        fontFamily = if (mask and 32 == 0) fontFamily as androidx.compose.ui.text.font.FontFamily? else style.fontFamily,
    )

    /** TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)), the rest left at their defaults, as
     * `new O_2(…, new R0.z_2(), mask)` builds it (UserHostCardContent). */
    @JvmStatic
    fun noFontPadding(): TextStyle =
        TextStyle(platformStyle = androidx.compose.ui.text.PlatformTextStyle(includeFontPadding = false))

    /** TextStyle(color, fontSize, fontWeight, fontFamily), the rest at their defaults, as `new RecordingJob(…, 16777176)`
     * builds it (LoremItemLambda); fontSize is the packed sp that CommonUtils.packIntToLong makes. */
    @JvmStatic
    fun style(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: androidx.compose.ui.text.font.FontFamily?): TextStyle =
        TextStyle(color = Color(color.toULong()), fontSize = androidx.compose.ui.unit.TextUnit(
            java.lang.Float.intBitsToFloat(fontSize.toInt()), androidx.compose.ui.unit.TextUnitType.Sp),
            fontWeight = fontWeight, fontFamily = fontFamily)
}
