@file:JvmName("ColorText")

package app.graphics2

import androidx.compose.ui.graphics.Color

// Compose's Color.toString for a packed colour value (its name is mangled past Java's reach); ColorConstants.format.
fun format(value: Long): String = Color(value.toULong()).toString()
