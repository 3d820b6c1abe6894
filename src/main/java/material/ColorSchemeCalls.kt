@file:JvmName("ColorSchemeCalls")

package material

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A scheme's surface colour, and CardDefaults.cardColors with a container colour: value-class names that Java cannot call. */
fun surface(scheme: ColorScheme): Long = scheme.surface.value.toLong()

@Composable
fun cardColors(containerColor: Long): CardColors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))
