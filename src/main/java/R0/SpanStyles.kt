@file:JvmName("G_2")

package R0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle

/** Invented name for Compose's SpanStyle as the refund screen makes it: a style of this colour, the rest at defaults. */
fun spanStyle(color: Long): SpanStyle = SpanStyle(color = Color(color.toULong()))
