package texts

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import app.compose.composeWith

/**
 * The app's text (UiLambda kind 21): material3 Text with the arguments in the callers' order (colour, font size,
 * letter spacing, weight, style, line height, max lines, overflow); the sizes come from the style (the callers pass
 * none), a zero max lines is no limit.
 */
fun AppText(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, fontWeight: FontWeight?,
    style: TextStyle?, lineHeight: Long, maxLines: Int, overflow: Int, composer: Composer, changed: Int, defaults: Int,
) = composeWith(composer) {
    Text(
        text, modifier ?: Modifier, color = Color(color.toULong()),
        fontWeight = fontWeight, style = style ?: TextStyle.Default,
        maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
        overflow = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip,
    )
}
