package app.ui.lambdas

import androidx.compose.material3.TabPosition
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/*
 * Kind 4 (the text field's minimum size) and the tab indicator (kind 6) read Compose's text and tab members under
 * these names (written from UiLambda; each hands on to the served member).
 */
val TextStyle.a: SpanStyle get() = toSpanStyle()
val SpanStyle.f get() = fontFamily
val SpanStyle.c get() = fontWeight
val SpanStyle.d get() = fontStyle
val SpanStyle.e get() = fontSynthesis
val FontStyle.a get() = value

/** FontSynthesis' flags (None 0, Weight 1, Style 2, All both), as the resolver takes them back. */
val FontSynthesis.a
    get() = when (this) {
        FontSynthesis.None -> 0
        FontSynthesis.Weight -> 1
        FontSynthesis.Style -> 2
        else -> 3
    }

fun FontFamily.Resolver.b(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int) =
    resolve(family, weight, FontStyle(style), when (synthesis) {
        0 -> FontSynthesis.None
        1 -> FontSynthesis.Weight
        2 -> FontSynthesis.Style
        else -> FontSynthesis.All
    })

val TabPosition.a get() = left.value
val TabPosition.b get() = width.value
